/*
 * Looks up the three TextViews of a DefectiveStockHolder in its row and stores them in the holder.
 * unbind clears them and can run only once, because a second call finds target null and throws.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class DefectiveStocksAdapter$DefectiveStockHolder_ViewBinding implements Unbinder {
  private DefectiveStocksAdapter.DefectiveStockHolder target;

  @UiThread
  public DefectiveStocksAdapter$DefectiveStockHolder_ViewBinding(DefectiveStocksAdapter.DefectiveStockHolder target,
      View source) {
    this.target = target;

    // If any of these ids is missing or is not a TextView, construction fails, and the quoted
    // field name appears in the error.
    target.defectiveProductName = Utils.findRequiredViewAsType(source, R.id.defective_product_name, "field 'defectiveProductName'", TextView.class);
    target.defectiveProductQuantity = Utils.findRequiredViewAsType(source, R.id.defective_product_quantity_value, "field 'defectiveProductQuantity'", TextView.class);
    target.defectivePartComplaintNoValue = Utils.findRequiredViewAsType(source, R.id.defective_part_complaint_no_value, "field 'defectivePartComplaintNoValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefectiveStocksAdapter.DefectiveStockHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defectiveProductName = null;
    target.defectiveProductQuantity = null;
    target.defectivePartComplaintNoValue = null;
  }
}
