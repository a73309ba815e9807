/*
 * Looks up dispatch_st_rv in the inflated view, assigns it to DispatchStockFragment's RecyclerView
 * field, and clears that field again in unbind.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class DispatchStockFragment_ViewBinding implements Unbinder {
  private DispatchStockFragment target;

  @UiThread
  public DispatchStockFragment_ViewBinding(DispatchStockFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout has no dispatch_st_rv or that view is not
    // a RecyclerView.
    target.PackedStockRv = Utils.findRequiredViewAsType(source, R.id.dispatch_st_rv, "field 'PackedStockRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchStockFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PackedStockRv = null;
  }
}
