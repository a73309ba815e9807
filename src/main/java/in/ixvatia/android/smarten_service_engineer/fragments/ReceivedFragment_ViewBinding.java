/*
 * Connects ReceivedFragment's stockTransferRv field to the RecyclerView with id created_st_rv in
 * the fragment's view, and clears it on unbind.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class ReceivedFragment_ViewBinding implements Unbinder {
  private ReceivedFragment target;

  @UiThread
  public ReceivedFragment_ViewBinding(ReceivedFragment target, View source) {
    this.target = target;

    // Throws if the source has no view with that id or if that view is not a RecyclerView.
    target.stockTransferRv = Utils.findRequiredViewAsType(source, R.id.created_st_rv, "field 'stockTransferRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedFragment target = this.target;
    // The target is nulled after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockTransferRv = null;
  }
}
