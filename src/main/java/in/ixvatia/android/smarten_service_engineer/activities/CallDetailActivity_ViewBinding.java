/*
 * Binds the views of the call detail screen to the fields of a CallDetailActivity, then releases
 * them. The constructor looks up each view by resource id under one root view, casts it to the
 * field's declared type and writes it straight into the activity's field, so those fields must be
 * reachable from this class and must match the types named here. unbind reverses this by nulling
 * the same fields, after which this binding object is spent: it holds no target, and a second
 * unbind throws. Every lookup is required, so construction has to come after the activity's
 * content view is set.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;

/**
 * Holds the activity only between construction and unbind; the caller keeps this object and calls
 * unbind once to drop the view references.
 */
public class CallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared and
   * makes any later unbind call fail.
   */
  private CallDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so an id is found anywhere in the activity's
   * window. The content view has to be in place before this runs, or the first required lookup
   * fails.
   */
  public CallDetailActivity_ViewBinding(CallDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields one at a time, in the order written. If a lookup fails, the exception
   * propagates with the fields above it already set and those below still untouched, and no
   * binding object is returned, so there is nothing to unbind.
   */
  public CallDetailActivity_ViewBinding(CallDetailActivity target, View source) {
    // Stored first because unbind reads this reference to know which activity's fields to clear.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view, or one of another type, raises an exception whose message carries the quoted field
    // description, so that text should track the field name to keep failures readable.
    target.complaintDetailLayout = Utils
        .findRequiredViewAsType(source, R.id.complaint_details_layout, "field 'complaintDetailLayout'",
            RelativeLayout.class);
    target.complaintNumberValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_number_val_tv, "field 'complaintNumberValTv'",
            TextView.class);
    target.complaintCustNameTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_name_tv, "field 'complaintCustNameTv'",
            TextView.class);
    target.complaintCustEmailTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_email_tv, "field 'complaintCustEmailTv'",
            TextView.class);
    // The call icon is bound as an ImageView, unlike the text fields around it; a layout element
    // for this id that is not an ImageView makes this lookup throw when the binding is built.
    target.complaintCustCallIv = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_call_iv, "field 'complaintCustCallIv'",
            ImageView.class);
    target.complaintCustHouseNoTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_house_no_tv, "field 'complaintCustHouseNoTv'",
            TextView.class);
    target.complaintCustLandmarkTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_landmark_tv, "field 'complaintCustLandmarkTv'",
            TextView.class);
    target.complaintCustStateTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_state_tv, "field 'complaintCustStateTv'",
            TextView.class);
    target.complaintCustTypeValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_type_val_tv, "field 'complaintCustTypeValTv'",
            TextView.class);
    // Fields come in groups that follow their id prefixes (customer, product, replace and repair,
    // call, bill, remarks), and each of these groups ends with its RelativeLayout. The order has
    // no effect on the result, since every lookup is independent of the others.
    target.complaintCustDetailLayout = Utils
        .findRequiredViewAsType(source, R.id.complaint_cust_detail_layout, "field 'complaintCustDetailLayout'",
            RelativeLayout.class);
    target.complaintProductNameValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_name_val_tv, "field 'complaintProductNameValTv'",
            TextView.class);
    target.complaintProductModelNoValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_model_no_val_tv, "field 'complaintProductModelNoValTv'",
            TextView.class);
    target.complaintProductCategoryValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_category_val_tv, "field 'complaintProductCategoryValTv'",
            TextView.class);
    target.complaintProductBrandValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_brand_val_tv, "field 'complaintProductBrandValTv'",
            TextView.class);
    target.complaintProductSerialNoValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_serial_no_val_tv, "field 'complaintProductSerialNoValTv'",
            TextView.class);
    target.complaintProductPurModeValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_pur_mode_val_tv, "field 'complaintProductPurModeValTv'",
            TextView.class);
    target.complaintProductPurSourValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_pur_sour_val_tv, "field 'complaintProductPurSourValTv'",
            TextView.class);
    target.complaintProductDopValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_dop_val_tv, "field 'complaintProductDopValTv'",
            TextView.class);
    target.complaintProductWarrantyValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_warranty_val_tv, "field 'complaintProductWarrantyValTv'",
            TextView.class);
    target.complaintProductDeadOnArrivalValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_dead_on_arrival_val_tv, "field 'complaintProductDeadOnArrivalValTv'",
            TextView.class);
    target.complaintProductDetailLayout = Utils
        .findRequiredViewAsType(source, R.id.complaint_product_detail_layout, "field 'complaintProductDetailLayout'",
            RelativeLayout.class);
    target.complaintReplaceValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_replace_val_tv, "field 'complaintReplaceValTv'",
            TextView.class);
    target.complaintRepairValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_repair_val_tv, "field 'complaintRepairValTv'",
            TextView.class);
    target.complaintReplaceRepairDetailLayout = Utils
        .findRequiredViewAsType(source, R.id.complaint_replace_repair_detail_layout, "field 'complaintReplaceRepairDetailLayout'",
            RelativeLayout.class);
    target.complaintCallPrimaryConcernValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_primary_concern_val_tv, "field 'complaintCallPrimaryConcernValTv'",
            TextView.class);
    target.complaintCallSecondaryConcernValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_secondary_concern_val_tv, "field 'complaintCallSecondaryConcernValTv'",
            TextView.class);
    target.complaintCallFdeNameValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_fde_name_val_tv, "field 'complaintCallFdeNameValTv'",
            TextView.class);
    target.complaintCallServiceCentreValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_service_centre_val_tv, "field 'complaintCallServiceCentreValTv'",
            TextView.class);
    target.complaintCallDateValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_date_val_tv, "field 'complaintCallDateValTv'",
            TextView.class);
    target.complaintCallTypeValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_type_val_tv, "field 'complaintCallTypeValTv'",
            TextView.class);
    target.complaintCallBillGenValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_bill_gen_val_tv, "field 'complaintCallBillGenValTv'",
            TextView.class);
    target.complaintCallPendingReasonValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_pending_reason_val_tv, "field 'complaintCallPendingReasonValTv'",
            TextView.class);
    target.complaintCallMarkPendingOnValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_mark_pending_on_val_tv, "field 'complaintCallMarkPendingOnValTv'",
            TextView.class);
    target.complaintCallCancelledOnValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_cancelled_on_val_tv, "field 'complaintCallCancelledOnValTv'",
            TextView.class);
    target.complaintCallMarkIntiOnValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_mark_inti_on_val_tv, "field 'complaintCallMarkIntiOnValTv'",
            TextView.class);
    target.complaintCallFaultCodeValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_fault_code_val_tv, "field 'complaintCallFaultCodeValTv'",
            TextView.class);
    target.complaintCallDetailLayout = Utils
        .findRequiredViewAsType(source, R.id.complaint_call_detail_layout, "field 'complaintCallDetailLayout'",
            RelativeLayout.class);
    target.complaintBillBaseAmtValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_base_amt_val_tv, "field 'complaintBillBaseAmtValTv'",
            TextView.class);
    target.complaintBillTaxAmtValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_tax_amt_val_tv, "field 'complaintBillTaxAmtValTv'",
            TextView.class);
    target.complaintBillDiscountValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_discount_val_tv, "field 'complaintBillDiscountValTv'",
            TextView.class);
    target.complaintBillDisPcentValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_dis_pcent_val_tv, "field 'complaintBillDisPcentValTv'",
            TextView.class);
    target.complaintBillIgstValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_igst_val_tv, "field 'complaintBillIgstValTv'",
            TextView.class);
    target.complaintBillCgstValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_cgst_val_tv, "field 'complaintBillCgstValTv'",
            TextView.class);
    target.complaintBillSgstValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_sgst_val_tv, "field 'complaintBillSgstValTv'",
            TextView.class);
    target.complaintBillAdjustmentValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_adjustment_val_tv, "field 'complaintBillAdjustmentValTv'",
            TextView.class);
    target.complaintBillTotalAmtValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_total_amt_val_tv, "field 'complaintBillTotalAmtValTv'",
            TextView.class);
    // The bill group binds nine value fields and then its layout. As in every group, the layout
    // and its children are each looked up under the same root rather than under one another, so a
    // value view moved out of its layout still binds.
    target.complaintBillDetailsLayout = Utils
        .findRequiredViewAsType(source, R.id.complaint_bill_details_layout, "field 'complaintBillDetailsLayout'",
            RelativeLayout.class);
    target.complaintRemarksIntimationValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_intimation_val_tv, "field 'complaintRemarksIntimationValTv'",
            TextView.class);
    target.complaintRemarksAccessValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_access_val_tv, "field 'complaintRemarksAccessValTv'",
            TextView.class);
    target.complaintRemarksPendingValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_pending_val_tv, "field 'complaintRemarksPendingValTv'",
            TextView.class);
    target.complaintRemarksCancelValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_cancel_val_tv, "field 'complaintRemarksCancelValTv'",
            TextView.class);
    target.complaintRemarksOtherValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_other_val_tv, "field 'complaintRemarksOtherValTv'",
            TextView.class);
    target.complaintRemarksServiceEngineerValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_service_engineer_val_tv, "field 'complaintRemarksServiceEngineerValTv'",
            TextView.class);
    target.complaintRemarksFaultValTv = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_fault_val_tv, "field 'complaintRemarksFaultValTv'",
            TextView.class);
    target.complaintRemarksDetailLayout = Utils
        .findRequiredViewAsType(source, R.id.complaint_remarks_detail_layout, "field 'complaintRemarksDetailLayout'",
            RelativeLayout.class);
    // The three image fields break the naming pattern: their ids use a complaint_prod_det prefix
    // while the fields use an m prefix. A rename on either side must be carried into this line,
    // its description string and the matching line in unbind. They are bound as CircularImageView,
    // so the layout must use that class or a subclass of it.
    target.mProdImage = Utils
        .findRequiredViewAsType(source, R.id.complaint_prod_det_prod_image_iv, "field 'mProdImage'",
            CircularImageView.class);
    target.mBillImage = Utils
        .findRequiredViewAsType(source, R.id.complaint_prod_det_bill_image_iv, "field 'mBillImage'",
            CircularImageView.class);
    target.mWarrantyImage = Utils
        .findRequiredViewAsType(source, R.id.complaint_prod_det_warranty_image_iv, "field 'mWarrantyImage'",
            CircularImageView.class);
  }

  /**
   * Releases the activity's view references; valid only once per binding.
   */
  @Override
  public void unbind() {
    CallDetailActivity target = this.target;
    // A second call finds target already null and throws, so a double release shows up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its own reference to the activity as well
    // as the activity's references to its views.
    this.target = null;

    // Every field assigned in the constructor has a matching null here. A field added above
    // without a line here would keep its view reachable from the activity after unbind.
    target.complaintDetailLayout = null;
    target.complaintNumberValTv = null;
    target.complaintCustNameTv = null;
    target.complaintCustEmailTv = null;
    target.complaintCustCallIv = null;
    target.complaintCustHouseNoTv = null;
    target.complaintCustLandmarkTv = null;
    target.complaintCustStateTv = null;
    target.complaintCustTypeValTv = null;
    target.complaintCustDetailLayout = null;
    target.complaintProductNameValTv = null;
    target.complaintProductModelNoValTv = null;
    target.complaintProductCategoryValTv = null;
    target.complaintProductBrandValTv = null;
    target.complaintProductSerialNoValTv = null;
    target.complaintProductPurModeValTv = null;
    target.complaintProductPurSourValTv = null;
    target.complaintProductDopValTv = null;
    target.complaintProductWarrantyValTv = null;
    target.complaintProductDeadOnArrivalValTv = null;
    target.complaintProductDetailLayout = null;
    target.complaintReplaceValTv = null;
    target.complaintRepairValTv = null;
    target.complaintReplaceRepairDetailLayout = null;
    target.complaintCallPrimaryConcernValTv = null;
    target.complaintCallSecondaryConcernValTv = null;
    target.complaintCallFdeNameValTv = null;
    target.complaintCallServiceCentreValTv = null;
    target.complaintCallDateValTv = null;
    target.complaintCallTypeValTv = null;
    target.complaintCallBillGenValTv = null;
    target.complaintCallPendingReasonValTv = null;
    target.complaintCallMarkPendingOnValTv = null;
    target.complaintCallCancelledOnValTv = null;
    target.complaintCallMarkIntiOnValTv = null;
    target.complaintCallFaultCodeValTv = null;
    target.complaintCallDetailLayout = null;
    target.complaintBillBaseAmtValTv = null;
    target.complaintBillTaxAmtValTv = null;
    target.complaintBillDiscountValTv = null;
    target.complaintBillDisPcentValTv = null;
    target.complaintBillIgstValTv = null;
    target.complaintBillCgstValTv = null;
    target.complaintBillSgstValTv = null;
    target.complaintBillAdjustmentValTv = null;
    target.complaintBillTotalAmtValTv = null;
    target.complaintBillDetailsLayout = null;
    target.complaintRemarksIntimationValTv = null;
    target.complaintRemarksAccessValTv = null;
    target.complaintRemarksPendingValTv = null;
    target.complaintRemarksCancelValTv = null;
    target.complaintRemarksOtherValTv = null;
    target.complaintRemarksServiceEngineerValTv = null;
    target.complaintRemarksFaultValTv = null;
    target.complaintRemarksDetailLayout = null;
    // The image views are cleared last, mirroring their binding order; the order is not required,
    // since each assignment is independent.
    target.mProdImage = null;
    target.mBillImage = null;
    target.mWarrantyImage = null;
  }
}
