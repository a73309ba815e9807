/*
 * Binds the in-hand stock RecyclerView of an InHandStockActivity to its field by id, failing at
 * bind time if the view is missing, and clears the field again on unbind.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class InHandStockActivity_ViewBinding implements Unbinder {
  private InHandStockActivity target;

  public InHandStockActivity_ViewBinding(InHandStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InHandStockActivity_ViewBinding(InHandStockActivity target, View source) {
    this.target = target;

    target.inHandStockRv = Utils.findRequiredViewAsType(source, R.id.in_hand_stock_rv, "field 'inHandStockRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InHandStockActivity target = this.target;
    // Unbinding twice throws; target is cleared before the field so the check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inHandStockRv = null;
  }
}
