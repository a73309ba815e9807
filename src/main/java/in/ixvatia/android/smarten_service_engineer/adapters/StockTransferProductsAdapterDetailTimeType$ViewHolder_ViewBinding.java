/*
 * Wires the two TextViews of a StockTransferProductsAdapterDetailTimeType row holder to their
 * views by id, and clears them again on unbind. The constructor does the lookup, and unbind undoes
 * it once.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class StockTransferProductsAdapterDetailTimeType$ViewHolder_ViewBinding implements Unbinder {
  private StockTransferProductsAdapterDetailTimeType.ViewHolder target;

  public StockTransferProductsAdapterDetailTimeType$ViewHolder_ViewBinding(
      StockTransferProductsAdapterDetailTimeType.ViewHolder target, View source) {
    this.target = target;

    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'descriptionTv'", TextView.class);
    target.skuGroupTv = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'skuGroupTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StockTransferProductsAdapterDetailTimeType.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTv = null;
    target.skuGroupTv = null;
  }
}
