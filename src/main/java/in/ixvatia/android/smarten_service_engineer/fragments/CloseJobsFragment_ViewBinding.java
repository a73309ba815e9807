/*
 * Links CloseJobsFragment's list and search box fields to their views in the given layout. On
 * unbind it sets both back to null, so the fragment stops holding them.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CloseJobsFragment_ViewBinding implements Unbinder {
  private CloseJobsFragment target;

  @UiThread
  public CloseJobsFragment_ViewBinding(CloseJobsFragment target, View source) {
    this.target = target;

    // Each lookup fails rather than returning null if the id is missing or the view has another
    // type. The quoted text names the field in that error.
    target.mOpenJobsrv = Utils.findRequiredViewAsType(source, R.id.open_jobs_rv, "field 'mOpenJobsrv'", RecyclerView.class);
    target.mOpenJobsSearchEt = Utils.findRequiredViewAsType(source, R.id.open_jobs_search_et, "field 'mOpenJobsSearchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseJobsFragment target = this.target;
    // Unbinding twice throws, because the target reference is dropped on the first call and a
    // later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenJobsrv = null;
    target.mOpenJobsSearchEt = null;
  }
}
