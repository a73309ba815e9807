/*
 * Binds the three text views of a defective-part row into its holder and clears them again on
 * unbind. Each lookup throws if the id is missing from the row view or the view is not a TextView,
 * and the quoted string names the field in that error. No listeners are attached, so unbind only
 * nulls the holder fields. A second unbind throws because target is already null.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.DefectivePartsAdapter.DefectivePartStockHolder;

public class DefectivePartsAdapter$DefectivePartStockHolder_ViewBinding implements Unbinder {
  private DefectivePartStockHolder target;

  @UiThread
  public DefectivePartsAdapter$DefectivePartStockHolder_ViewBinding(
      DefectivePartStockHolder target, View source) {
    this.target = target;

    target.defectiveProductName = Utils.findRequiredViewAsType(source, R.id.defective_product_name, "field 'defectiveProductName'", TextView.class);
    target.defectiveProductQuantity = Utils.findRequiredViewAsType(source, R.id.defective_product_quantity_value, "field 'defectiveProductQuantity'", TextView.class);
    target.defectivePartComplaintNoValue = Utils.findRequiredViewAsType(source, R.id.defective_part_complaint_no_value, "field 'defectivePartComplaintNoValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefectivePartStockHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defectiveProductName = null;
    target.defectiveProductQuantity = null;
    target.defectivePartComplaintNoValue = null;
  }
}
