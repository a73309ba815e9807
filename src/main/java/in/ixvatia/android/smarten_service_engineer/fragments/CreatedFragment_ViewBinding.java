/*
 * Links CreatedFragment's list field to the RecyclerView with id created_st_rv, the same id the
 * billed list binds, and clears that link on unbind.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CreatedFragment_ViewBinding implements Unbinder {
  private CreatedFragment target;

  @UiThread
  public CreatedFragment_ViewBinding(CreatedFragment target, View source) {
    this.target = target;

    // Fails instead of returning null if the view is missing or is not a RecyclerView, and names
    // the field in the error.
    target.stockTransferRv = Utils.findRequiredViewAsType(source, R.id.created_st_rv, "field 'stockTransferRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatedFragment target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockTransferRv = null;
  }
}
