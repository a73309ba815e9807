/*
 * Fills PendingJobsFragment's two @BindView fields from its inflated view and sets them back to
 * null on unbind. findRequiredViewAsType fails if either view is missing or has the wrong type.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class PendingJobsFragment_ViewBinding implements Unbinder {
  private PendingJobsFragment target;

  public PendingJobsFragment_ViewBinding(PendingJobsFragment target, View source) {
    this.target = target;

    target.mOpenJobsrv = Utils.findRequiredViewAsType(source, R.id.open_jobs_rv, "field 'mOpenJobsrv'", RecyclerView.class);
    target.mPendingJobsSearchEt = Utils.findRequiredViewAsType(source, R.id.open_jobs_search_et, "field 'mPendingJobsSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    PendingJobsFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenJobsrv = null;
    target.mPendingJobsSearchEt = null;
  }
}
