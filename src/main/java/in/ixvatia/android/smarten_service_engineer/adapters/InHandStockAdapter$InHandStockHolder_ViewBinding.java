/*
 * Looks up the product name and quantity TextViews of an InHandStockHolder in its row and assigns
 * them to the holder. unbind clears both fields and throws if it is called a second time.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class InHandStockAdapter$InHandStockHolder_ViewBinding implements Unbinder {
  private InHandStockAdapter.InHandStockHolder target;

  @UiThread
  public InHandStockAdapter$InHandStockHolder_ViewBinding(InHandStockAdapter.InHandStockHolder target,
      View source) {
    this.target = target;

    // If either id is missing or is not a TextView, binding fails immediately, and the quoted
    // field name is given in the error.
    target.inHandStockProductName = Utils.findRequiredViewAsType(source, R.id.in_hand_stock_product_name, "field 'inHandStockProductName'", TextView.class);
    target.inHandStockProductQuantityValue = Utils.findRequiredViewAsType(source, R.id.in_hand_stock_product_quantity_value, "field 'inHandStockProductQuantityValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InHandStockAdapter.InHandStockHolder target = this.target;
    // The null check on target is what makes a repeated unbind throw rather than silently do
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inHandStockProductName = null;
    target.inHandStockProductQuantityValue = null;
  }
}
