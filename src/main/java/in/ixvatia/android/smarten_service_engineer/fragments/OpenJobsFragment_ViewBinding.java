/*
 * Binds OpenJobsFragment's call list and search box by id when constructed, and nulls both fields
 * on unbind.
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

public class OpenJobsFragment_ViewBinding implements Unbinder {
  private OpenJobsFragment target;

  @UiThread
  public OpenJobsFragment_ViewBinding(OpenJobsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type,
    // and the exception names the field.
    target.mOpenJobsrv = Utils.findRequiredViewAsType(source, R.id.open_jobs_rv, "field 'mOpenJobsrv'", RecyclerView.class);
    target.mOpenJobsSearchEt = Utils.findRequiredViewAsType(source, R.id.open_jobs_search_et, "field 'mOpenJobsSearchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenJobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind work only once; a second call throws
    // IllegalStateException.
    this.target = null;

    target.mOpenJobsrv = null;
    target.mOpenJobsSearchEt = null;
  }
}
