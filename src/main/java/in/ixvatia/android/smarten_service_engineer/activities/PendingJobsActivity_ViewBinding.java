/*
 * Binds PendingJobsActivity's pendingJovsRv to the view with id pending_jobs_rv and clears it
 * again on unbind. The one-argument constructor searches under the window's decor view, and a
 * missing or wrongly typed view makes the lookup throw.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class PendingJobsActivity_ViewBinding implements Unbinder {
  private PendingJobsActivity target;

  public PendingJobsActivity_ViewBinding(PendingJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingJobsActivity_ViewBinding(PendingJobsActivity target, View source) {
    this.target = target;

    target.pendingJovsRv = Utils.findRequiredViewAsType(source, R.id.pending_jobs_rv, "field 'pendingJovsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PendingJobsActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingJovsRv = null;
  }
}
