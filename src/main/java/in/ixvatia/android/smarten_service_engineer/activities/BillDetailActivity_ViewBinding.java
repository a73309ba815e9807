/*
 * Looks up each view of BillDetailActivity's layout by id and stores it in the activity's fields,
 * then installs five listeners that forward clicks and spinner selections to the activity's
 * handler methods. unbind() later reverses all of it. Binding must happen after the activity's
 * content view is in place, because every lookup here is required and fails at once when an id is
 * missing. The five views that carry listeners are also kept in this object's own fields, so that
 * unbind() can detach their listeners. unbind() can succeed only once.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind(), and that null is how a second unbind() call
   * is detected.
   */
  private BillDetailActivity target;

  /**
   * This field and the four like it hold the views that got listeners, because unbind() needs them
   * to remove those listeners after the activity's fields are already nulled.
   */
  private View view2131296409;

  private View view2131296448;

  private View view2131296402;

  private View view2131296366;

  private View view2131296438;

  /**
   * Uses the window's decor view as the search root, so every id inside the activity's content
   * view can be found; it must run after setContentView.
   */
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field or method in its message,
   * if the id is absent from the tree or the view is not of the requested type. A layout that
   * lacks any id below therefore fails during construction rather than later.
   */
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    // Reused local for the views that need both a typed field and a listener; it holds the untyped
    // View so the listener can be set on it after the cast.
    View view;
    target.complaintProdDetComNumValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_com_num_val_tv, "field 'complaintProdDetComNumValTv'", TextView.class);
    target.complaintProdDetProdNameValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_name_val_tv, "field 'complaintProdDetProdNameValTv'", TextView.class);
    target.complaintProdDetProdSerialNumValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_serial_num_val_tv, "field 'complaintProdDetProdSerialNumValTv'", TextView.class);
    target.complaintProdDetSerialNumEditIv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_serial_num_edit_iv, "field 'complaintProdDetSerialNumEditIv'", ImageView.class);
    target.complaintProdDetProdCatValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_cat_val_tv, "field 'complaintProdDetProdCatValTv'", TextView.class);
    target.complaintProdDetProdModelValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_model_val_tv, "field 'complaintProdDetProdModelValTv'", TextView.class);
    target.complaintProdDetProdInfoLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_info_layout, "field 'complaintProdDetProdInfoLayout'", RelativeLayout.class);
    target.complaintProdDetProdDopValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_dop_val_tv, "field 'complaintProdDetProdDopValTv'", TextView.class);
    target.complaintProdDetProdDopIv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_dop_iv, "field 'complaintProdDetProdDopIv'", ImageView.class);
    target.complaintProdDetProdPurModeValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_pur_mode_val_tv, "field 'complaintProdDetProdPurModeValTv'", TextView.class);
    target.complaintProdDetProdPurSourceValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_pur_source_val_tv, "field 'complaintProdDetProdPurSourceValTv'", TextView.class);
    target.complaintProdDetProdWarStatValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_war_stat_val_tv, "field 'complaintProdDetProdWarStatValTv'", TextView.class);
    target.complaintProdDetPurchaseInfoLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_purchase_info_layout, "field 'complaintProdDetPurchaseInfoLayout'", RelativeLayout.class);
    target.complaintProdDetProdPriConValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_pri_con_val_tv, "field 'complaintProdDetProdPriConValTv'", TextView.class);
    target.complaintProdDetProdSecConValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_sec_con_val_tv, "field 'complaintProdDetProdSecConValTv'", TextView.class);
    target.complaintProdDetProdFaultCodeValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_fault_code_val_tv, "field 'complaintProdDetProdFaultCodeValTv'", TextView.class);
    target.complaintProdDetConcernInfoLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_concern_info_layout, "field 'complaintProdDetConcernInfoLayout'", RelativeLayout.class);
    target.complaintProdDetProdImageIv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_image_iv, "field 'complaintProdDetProdImageIv'", CircularImageView.class);
    target.complaintProdDetBillImageIv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_bill_image_iv, "field 'complaintProdDetBillImageIv'", CircularImageView.class);
    target.complaintProdDetWarrantyImageIv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_warranty_image_iv, "field 'complaintProdDetWarrantyImageIv'", CircularImageView.class);
    target.complaintProdDetDefPartsSearchIv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_def_parts_search_iv, "field 'complaintProdDetDefPartsSearchIv'", ImageView.class);
    // Found as a plain View first and cast separately, so the same object can be both stored in
    // the typed field and given a click listener.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_generate_bill_tv, "field 'complaintProdDetGenerateBillTv' and method 'onClickGenerateBillTv'");
    target.complaintProdDetGenerateBillTv = Utils.castView(view, R.id.complaint_prod_det_generate_bill_tv, "field 'complaintProdDetGenerateBillTv'", TextView.class);
    // Kept so unbind() can clear this listener.
    view2131296402 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // onClickGenerateBillTv twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGenerateBillTv();
      }
    });
    // The ids base_charge_tv and total_amount_tv are bound as EditText, so the layout must declare
    // EditText-compatible views there or the cast throws.
    target.baseChargeTv = Utils.findRequiredViewAsType(source, R.id.base_charge_tv, "field 'baseChargeTv'", EditText.class);
    target.discountAmountEt = Utils.findRequiredViewAsType(source, R.id.discount_amount_et, "field 'discountAmountEt'", EditText.class);
    target.serviceChargesEt = Utils.findRequiredViewAsType(source, R.id.service_charge_et, "field 'serviceChargesEt'", EditText.class);
    target.otherChargesEt = Utils.findRequiredViewAsType(source, R.id.other_charges_et, "field 'otherChargesEt'", EditText.class);
    target.warrantyAmountEt = Utils.findRequiredViewAsType(source, R.id.warranty_amount_et, "field 'warrantyAmountEt'", EditText.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTv'", EditText.class);
    target.complaintProdDetProdImageUploadTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_image_upload_tv, "field 'complaintProdDetProdImageUploadTv'", TextView.class);
    target.complaintProdDetWarrantyImageUploadTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_warranty_image_upload_tv, "field 'complaintProdDetWarrantyImageUploadTv'", TextView.class);
    target.complaintProdDetBillImageUploadTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_bill_image_upload_tv, "field 'complaintProdDetBillImageUploadTv'", TextView.class);
    target.mPaymentModeLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_payment_mode_layout, "field 'mPaymentModeLayout'", LinearLayout.class);
    target.complaintProdDetReplacementRepairLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_repair_layout, "field 'complaintProdDetReplacementRepairLayout'", LinearLayout.class);
    target.updateProductDetail = Utils.findRequiredViewAsType(source, R.id.update_product_detail_iv, "field 'updateProductDetail'", ImageView.class);
    // Bound as a Spinner in the field, while the listener is set through the AdapterView type that
    // declares setOnItemSelectedListener.
    view = Utils.findRequiredView(source, R.id.call_close_reason, "field 'callCloseReason' and method 'onItemSelectedCallClose'");
    target.callCloseReason = Utils.castView(view, R.id.call_close_reason, "field 'callCloseReason'", Spinner.class);
    view2131296438 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The selected position and item are not passed on, so onItemSelectedCallClose has to read
        // the current choice from callCloseReason itself.
        target.onItemSelectedCallClose();
      }

      // Losing the selection calls nothing on the activity.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.editDealerDistributorIv = Utils.findRequiredViewAsType(source, R.id.edit_dealer_distributor_iv, "field 'editDealerDistributorIv'", ImageView.class);
    target.otherRemarksEt = Utils.findRequiredViewAsType(source, R.id.other_remarks_et, "field 'otherRemarksEt'", EditText.class);
    target.editInvoiceIv = Utils.findRequiredViewAsType(source, R.id.edit_invoice_iv, "field 'editInvoiceIv'", ImageView.class);
    target.mGenerateBillEt = Utils.findRequiredViewAsType(source, R.id.generate_bill_bill_no_et, "field 'mGenerateBillEt'", EditText.class);
    // This id's spelling must match the resource exactly; renaming it in the layout means changing
    // this lookup as well.
    target.mGenerateFSRNoEt = Utils.findRequiredViewAsType(source, R.id.generate_bill_biil_book_no_et, "field 'mGenerateFSRNoEt'", EditText.class);
    target.happyCodeTv = Utils.findRequiredViewAsType(source, R.id.happy_code_tv, "field 'happyCodeTv'", TextView.class);
    target.happyCodeRl = Utils.findRequiredViewAsType(source, R.id.happy_code_rl, "field 'happyCodeRl'", RelativeLayout.class);
    target.happyCodeEt = Utils.findRequiredViewAsType(source, R.id.happy_code_value_et, "field 'happyCodeEt'", EditText.class);
    target.otherRemarkLayout = Utils.findRequiredViewAsType(source, R.id.other_remark_relative_layout, "field 'otherRemarkLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_happy_code_btn, "field 'resetHappyCodeBtn' and method 'onClickedResetHappyCodeBtn'");
    target.resetHappyCodeBtn = Utils.castView(view, R.id.reset_happy_code_btn, "field 'resetHappyCodeBtn'", Button.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedResetHappyCodeBtn();
      }
    });
    // Only a handler is bound here and no field, so the activity holds no reference to this view;
    // it exists only in view2131296366.
    view = Utils.findRequiredView(source, R.id.complaint_update_bill_tv, "method 'onClickUpdateBillTv'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateBillTv();
      }
    });
    // As above, this view is reachable only through view2131296409 so that unbind() can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_signature_image_upload_tv, "method 'onClickSignatureUploadTv'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignatureUploadTv();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fields are nulled.
    BillDetailActivity target = this.target;
    // A second unbind() call fails here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that touches these fields sees null, so handlers that run
    // after unbind() must not rely on them.
    target.complaintProdDetComNumValTv = null;
    target.complaintProdDetProdNameValTv = null;
    target.complaintProdDetProdSerialNumValTv = null;
    target.complaintProdDetSerialNumEditIv = null;
    target.complaintProdDetProdCatValTv = null;
    target.complaintProdDetProdModelValTv = null;
    target.complaintProdDetProdInfoLayout = null;
    target.complaintProdDetProdDopValTv = null;
    target.complaintProdDetProdDopIv = null;
    target.complaintProdDetProdPurModeValTv = null;
    target.complaintProdDetProdPurSourceValTv = null;
    target.complaintProdDetProdWarStatValTv = null;
    target.complaintProdDetPurchaseInfoLayout = null;
    target.complaintProdDetProdPriConValTv = null;
    target.complaintProdDetProdSecConValTv = null;
    target.complaintProdDetProdFaultCodeValTv = null;
    target.complaintProdDetConcernInfoLayout = null;
    target.complaintProdDetProdImageIv = null;
    target.complaintProdDetBillImageIv = null;
    target.complaintProdDetWarrantyImageIv = null;
    target.complaintProdDetDefPartsSearchIv = null;
    target.complaintProdDetGenerateBillTv = null;
    target.baseChargeTv = null;
    target.discountAmountEt = null;
    target.serviceChargesEt = null;
    target.otherChargesEt = null;
    target.warrantyAmountEt = null;
    target.totalAmountTv = null;
    target.complaintProdDetProdImageUploadTv = null;
    target.complaintProdDetWarrantyImageUploadTv = null;
    target.complaintProdDetBillImageUploadTv = null;
    target.mPaymentModeLayout = null;
    target.complaintProdDetReplacementRepairLayout = null;
    target.updateProductDetail = null;
    target.callCloseReason = null;
    target.editDealerDistributorIv = null;
    target.otherRemarksEt = null;
    target.editInvoiceIv = null;
    target.mGenerateBillEt = null;
    target.mGenerateFSRNoEt = null;
    target.happyCodeTv = null;
    target.happyCodeRl = null;
    target.happyCodeEt = null;
    target.otherRemarkLayout = null;
    target.resetHappyCodeBtn = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping the unbound activity reachable.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    ((AdapterView<?>) view2131296438).setOnItemSelectedListener(null);
    // Each view reference is dropped only after its listener is removed, since the removal needs
    // the view.
    view2131296438 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
