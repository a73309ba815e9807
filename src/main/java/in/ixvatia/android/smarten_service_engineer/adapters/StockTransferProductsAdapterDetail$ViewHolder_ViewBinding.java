/*
 * Connects the spare part name and quantity fields of a
 * StockTransferProductsAdapterDetail.ViewHolder to their views, failing at construction if either
 * view is missing, and clears both on unbind, which may be called only once.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class StockTransferProductsAdapterDetail$ViewHolder_ViewBinding implements Unbinder {
  private StockTransferProductsAdapterDetail.ViewHolder target;

  @UiThread
  public StockTransferProductsAdapterDetail$ViewHolder_ViewBinding(StockTransferProductsAdapterDetail.ViewHolder target,
      View source) {
    this.target = target;

    target.sparepaertTv = Utils.findRequiredViewAsType(source, R.id.Sparepart_tv, "field 'sparepaertTv'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.Quantity_tv, "field 'quantity_tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StockTransferProductsAdapterDetail.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sparepaertTv = null;
    target.quantity_tv = null;
  }
}
