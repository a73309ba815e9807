/*
 * Connects the four text fields of a StockTransferProductsAdapter.ViewHolder to their views when
 * the holder is built, and clears them again in unbind. A missing or wrongly typed view fails at
 * construction. A second unbind throws, because the target has already been set to null.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class StockTransferProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockTransferProductsAdapter.ViewHolder target;

  @UiThread
  public StockTransferProductsAdapter$ViewHolder_ViewBinding(StockTransferProductsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.skuGroupTv = Utils.findRequiredViewAsType(source, R.id.sku_group_tv, "field 'skuGroupTv'", TextView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.serialNoTv = Utils.findRequiredViewAsType(source, R.id.serial_no_tv, "field 'serialNoTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StockTransferProductsAdapter.ViewHolder target = this.target;
    // Ensures the fields are cleared only once; each binding serves a single holder for its whole
    // life.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTv = null;
    target.skuGroupTv = null;
    target.brandTv = null;
    target.serialNoTv = null;
  }
}
