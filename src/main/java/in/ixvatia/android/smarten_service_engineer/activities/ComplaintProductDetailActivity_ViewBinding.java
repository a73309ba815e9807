/*
 * Connects ComplaintProductDetailActivity to its layout through ButterKnife. The constructor looks
 * up each required view by resource id and stores it in one of the activity's fields. It also
 * attaches click listeners and text watchers that call back into the activity's handler methods.
 * Views that carry a listener are kept in this object's own fields too, because unbind needs them
 * later to detach what was attached. The layout must already be in place when this object is
 * built, and unbind may run only once.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;

public class ComplaintProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ComplaintProductDetailActivity target;

  /**
   * Each View field of this kind holds a view that got a listener. It stays reachable here after
   * unbind has cleared the activity's own fields, so the listener can still be removed.
   */
  private View serialNumEditIv;

  private View prodDopIv;

  /**
   * Holds the view with id complaint_prod_det_generate_bill_tv. Despite the shared name, it is not
   * the view the activity's generateBillTv field receives; that one comes from generate_bill_tv.
   */
  private View generateBillTv;

  /**
   * Kept so the very same watcher instance can be handed to removeTextChangedListener in unbind.
   * Removal matches by identity, so passing a new watcher would leave this one attached.
   */
  private TextWatcher repairDefectivePartTextWatcher;

  private View repairDefectivePartEt;

  private View consumedSerialNumEditIv;

  private TextWatcher replacementConsumeProductTextWatcher;

  private View replacementConsumeProductEt;

  private TextWatcher repairConsumePartTextWatcher;

  private View repairConsumePartEt;

  private View repairBtn;

  private View replacementBtn;

  private View editDealerDistributorIv;

  private View editInvoiceIv;

  private View editPrimaryConcernIv;

  private View updateProductDetailIv;

  private View prodImageUploadTv;

  private View warrantyImageUploadTv;

  private View billImageUploadTv;

  private View replacementProductRemoveIv;

  public ComplaintProductDetailActivity_ViewBinding(ComplaintProductDetailActivity target) {
    // Searches from the window's decor view. It therefore only works after setContentView has
    // inflated the layout; before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all the ids below. target is final because every anonymous
   * listener captures it and calls back into the activity through it.
   */
  public ComplaintProductDetailActivity_ViewBinding(final ComplaintProductDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener. The view is found once as
    // a plain View and then cast, so the same instance lands in the activity's field and in this
    // object's field.
    View view;
    // A missing id, or a view of another class, makes the lookup throw. The quoted description
    // names the field in the error message, so the layout and these fields must be kept in step.
    target.complaintProdDetComNumValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_com_num_val_tv, "field 'complaintProdDetComNumValTv'", TextView.class);
    target.complaintProdDetProdNameValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_name_val_tv, "field 'complaintProdDetProdNameValTv'", TextView.class);
    target.complaintProdDetProdSerialNumValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_serial_num_val_tv, "field 'complaintProdDetProdSerialNumValTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_serial_num_edit_iv, "field 'complaintProdDetSerialNumEditIv' and method 'onClickProductSerialNumEditIv'");
    target.complaintProdDetSerialNumEditIv = Utils.castView(view, R.id.complaint_prod_det_serial_num_edit_iv, "field 'complaintProdDetSerialNumEditIv'", ImageView.class);
    serialNumEditIv = view;
    // The debouncing listener ignores clicks that come before it has re-enabled itself on the main
    // thread, so a fast double tap calls onClickProductSerialNumEditIv once. The clicked view
    // passed as p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProductSerialNumEditIv();
      }
    });
    target.complaintProdDetProdCatValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_cat_val_tv, "field 'complaintProdDetProdCatValTv'", TextView.class);
    target.complaintProdDetProdModelValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_model_val_tv, "field 'complaintProdDetProdModelValTv'", TextView.class);
    target.complaintProdDetProdInfoLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_info_layout, "field 'complaintProdDetProdInfoLayout'", RelativeLayout.class);
    target.complaintProdDetProdDopValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_dop_val_tv, "field 'complaintProdDetProdDopValTv'", TextView.class);
    // The date-of-purchase icon is stored both as an ImageView in the activity and as a View here,
    // in the same pattern as the serial-number edit icon.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_prod_dop_iv, "field 'complaintProdDetProdDopIv' and method 'onClickUpdateDOPIv'");
    target.complaintProdDetProdDopIv = Utils.castView(view, R.id.complaint_prod_det_prod_dop_iv, "field 'complaintProdDetProdDopIv'", ImageView.class);
    prodDopIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateDOPIv();
      }
    });
    target.complaintProdDetProdPurModeValTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_pur_mode_val_tv, "field 'complaintProdDetProdPurModeValTv'", TextView.class);
    target.complaintInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_invoice_val_tv, "field 'complaintInvoiceNumber'", TextView.class);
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
    // The generate-bill text view is clickable. Its handler takes no arguments, so any state it
    // needs must come from the activity's own fields.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_generate_bill_tv, "field 'complaintProdDetGenerateBillTv' and method 'onClickGenerateBillTv'");
    target.complaintProdDetGenerateBillTv = Utils.castView(view, R.id.complaint_prod_det_generate_bill_tv, "field 'complaintProdDetGenerateBillTv'", TextView.class);
    generateBillTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGenerateBillTv();
      }
    });
    target.mPaymentModeLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_payment_mode_layout, "field 'mPaymentModeLayout'", LinearLayout.class);
    // This search EditText gets a text watcher rather than a click listener, and the description
    // string names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_repair_defective_parts_search_et, "field 'mRepairDefectivePartEt' and method 'onTextChangesRepairDefectiveSparePartEt'");
    target.mRepairDefectivePartEt = Utils.castView(view, R.id.complaint_prod_det_repair_defective_parts_search_et, "field 'mRepairDefectivePartEt'", EditText.class);
    repairDefectivePartEt = view;
    // Only onTextChanged forwards, once per change, including changes made by setText from code.
    // For example, typing three characters calls the handler three times. The handler gets neither
    // the text nor the range, so it must read mRepairDefectivePartEt itself. The View-typed local
    // is cast back to TextView to reach addTextChangedListener, and an EditText always passes that
    // cast.
    repairDefectivePartTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangesRepairDefectiveSparePartEt();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(repairDefectivePartTextWatcher);
    // The defective-part search has a result list, a stock list and a count label. Nothing here
    // sets adapters or text on them; they are only located.
    target.mRepairDefectiveSparePartRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_defective_part_rv, "field 'mRepairDefectiveSparePartRv'", RecyclerView.class);
    target.mRepairDefectiveSparePartStockRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_defective_part_stock_rv, "field 'mRepairDefectiveSparePartStockRv'", RecyclerView.class);
    target.mRepairDefectiveSparePartRvCountTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_defective_part_rv_count, "field 'mRepairDefectiveSparePartRvCountTv'", TextView.class);
    // Replacement and repair each have a layout and a label. The activity decides their
    // visibility, because no listener here touches them.
    target.mReplacementLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_layout, "field 'mReplacementLayout'", LinearLayout.class);
    target.mReplacementTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_replacement_tv, "field 'mReplacementTv'", TextView.class);
    target.mRepairLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_layout, "field 'mRepairLayout'", LinearLayout.class);
    target.mRepairTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_prod_repair_tv, "field 'mRepairTv'", TextView.class);
    target.mRepairReplacementBtnLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_repair_layout, "field 'mRepairReplacementBtnLayout'", LinearLayout.class);
    // The description string names the field consumedProdDetSerialNumEdit while the id ends in
    // _iv. Error messages therefore show the field name, not the id.
    view = Utils.findRequiredView(source, R.id.consumed_prod_det_serial_num_edit_iv, "field 'consumedProdDetSerialNumEdit' and method 'onClickConsumedProductSerialNumEdit'");
    target.consumedProdDetSerialNumEdit = Utils.castView(view, R.id.consumed_prod_det_serial_num_edit_iv, "field 'consumedProdDetSerialNumEdit'", ImageView.class);
    consumedSerialNumEditIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConsumedProductSerialNumEdit();
      }
    });
    // Second watcher, wired like the defective-part search: every change to the replacement search
    // text calls onTextChangedReplacementProductEt with no arguments.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_replacement_consume_parts_search_et, "field 'mReplacementConsumeProductEt' and method 'onTextChangedReplacementProductEt'");
    target.mReplacementConsumeProductEt = Utils.castView(view, R.id.complaint_prod_det_replacement_consume_parts_search_et, "field 'mReplacementConsumeProductEt'", EditText.class);
    replacementConsumeProductEt = view;
    replacementConsumeProductTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedReplacementProductEt();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(replacementConsumeProductTextWatcher);
    target.mReplacementConsumeProductRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_consume_part_rv, "field 'mReplacementConsumeProductRv'", RecyclerView.class);
    // The warranty checkbox is bound without a listener, so toggling it calls nothing here. Its
    // state is read or set by the activity.
    target.mReplacementProductWarrantyCb = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_consume_warranty_cb, "field 'mReplacementProductWarrantyCb'", CheckBox.class);
    target.mReplacementConsumeSearchLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_consume_parts_layout, "field 'mReplacementConsumeSearchLayout'", RelativeLayout.class);
    // The replacement_product_item ids are searched from the same root as every other view. The
    // item layout must therefore sit directly in the activity's layout, not inside a list row, or
    // these lookups throw.
    target.mReplacementProductNameTv = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_name_tv, "field 'mReplacementProductNameTv'", TextView.class);
    target.mReplacementProductNumberTv = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_number_tv, "field 'mReplacementProductNumberTv'", TextView.class);
    target.mReplacementProductDetailLayout = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_layout, "field 'mReplacementProductDetailLayout'", RelativeLayout.class);
    target.mRepairDefectivePartSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_defective_part_selected_count_tv, "field 'mRepairDefectivePartSelectedCountTv'", TextView.class);
    // Third watcher, for the consumed-part search. It follows the same pattern and fires on every
    // text change.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_repair_consume_parts_search_et, "field 'mRepairConsumePartEt' and method 'onTextChangesRepairConsumeSparePartEt'");
    target.mRepairConsumePartEt = Utils.castView(view, R.id.complaint_prod_det_repair_consume_parts_search_et, "field 'mRepairConsumePartEt'", EditText.class);
    repairConsumePartEt = view;
    repairConsumePartTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangesRepairConsumeSparePartEt();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(repairConsumePartTextWatcher);
    // Consumed-part lists and count labels mirror the defective-part group above, and likewise get
    // no adapter or text here.
    target.mRepairConsumeSparePartRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_rv, "field 'mRepairConsumeSparePartRv'", RecyclerView.class);
    target.mRepairConsumedSparePartStockRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_stock_rv, "field 'mRepairConsumedSparePartStockRv'", RecyclerView.class);
    target.mRepairConsumedSparePartRvCountTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_rv_count, "field 'mRepairConsumedSparePartRvCountTv'", TextView.class);
    target.mRepairConsumedPartSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_selected_count_tv, "field 'mRepairConsumedPartSelectedCountTv'", TextView.class);
    // Repair and replacement are CheckBoxes handled by click rather than by a check-change
    // listener. A CheckBox toggles its checked state before click listeners run, so
    // onClickRepairBtn sees the new state. A setChecked call from code does not reach the handler.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_repair_btn, "field 'complaintProdDetRepairBtn' and method 'onClickRepairBtn'");
    target.complaintProdDetRepairBtn = Utils.castView(view, R.id.complaint_prod_det_repair_btn, "field 'complaintProdDetRepairBtn'", CheckBox.class);
    repairBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepairBtn();
      }
    });
    // The replacement CheckBox follows the same click-after-toggle order, so onClickReplacementBtn
    // reads the state the tap just produced.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_replacement_btn, "field 'complaintProdDetReplacementBtn' and method 'onClickReplacementBtn'");
    target.complaintProdDetReplacementBtn = Utils.castView(view, R.id.complaint_prod_det_replacement_btn, "field 'complaintProdDetReplacementBtn'", CheckBox.class);
    replacementBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReplacementBtn();
      }
    });
    target.complaintProdDetPaymentMode = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_payment_mode_tv, "field 'complaintProdDetPaymentMode'", TextView.class);
    target.complaintProdDetSignatureModeTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_signature_mode_tv, "field 'complaintProdDetSignatureModeTv'", TextView.class);
    target.complaintProdDetSignatureModeLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_signature_mode_layout, "field 'complaintProdDetSignatureModeLayout'", LinearLayout.class);
    // target.generateBillTv is bound to generate_bill_tv. That is a different view from the
    // clickable complaint_prod_det_generate_bill_tv held in this class's generateBillTv field.
    target.generateBillLayout = Utils.findRequiredViewAsType(source, R.id.generate_bill_layout, "field 'generateBillLayout'", LinearLayout.class);
    target.generateBillTv = Utils.findRequiredViewAsType(source, R.id.generate_bill_tv, "field 'generateBillTv'", TextView.class);
    // From here on, views are bound for a method only and the activity has no field for them. This
    // object's field is the only reference to each, and unbind depends on it to clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.edit_dealer_distributor_iv, "method 'onClickUpdateDealer'");
    editDealerDistributorIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateDealer();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_invoice_iv, "method 'onClickUpdateInvoice'");
    editInvoiceIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_primary_concern_iv, "method 'onClickComplaintProdPriConIv'");
    editPrimaryConcernIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComplaintProdPriConIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_product_detail_iv, "method 'onClickUpdateProductDetailIv'");
    updateProductDetailIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateProductDetailIv();
      }
    });
    // The three upload labels (product, warranty and bill) each call their own handler. The images
    // they relate to were bound earlier as CircularImageView fields.
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_prod_image_upload_tv, "method 'onClickProductImageUploadTv'");
    prodImageUploadTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProductImageUploadTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_warranty_image_upload_tv, "method 'onClickWarrantyImageUploadTv'");
    warrantyImageUploadTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarrantyImageUploadTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_prod_det_bill_image_upload_tv, "method 'onClickBillImageUploadTv'");
    billImageUploadTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBillImageUploadTv();
      }
    });
    // The remove icon on the replacement item calls onClickReplacementProductRemoveIv. It is
    // looked up from the same root as the item's name and number views.
    view = Utils.findRequiredView(source, R.id.replacement_product_item_remove_iv, "method 'onClickReplacementProductRemoveIv'");
    replacementProductRemoveIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReplacementProductRemoveIv();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local, so the activity's fields can still be cleared after this
    // object has let go of it.
    ComplaintProductDetailActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, even if a later step in this method throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be garbage-collected while the activity
    // object lives on. Any later use of these fields then fails with a NullPointerException
    // instead of reaching detached views.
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
    target.complaintInvoiceNumber = null;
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
    target.mPaymentModeLayout = null;
    target.mRepairDefectivePartEt = null;
    target.mRepairDefectiveSparePartRv = null;
    target.mRepairDefectiveSparePartStockRv = null;
    target.mRepairDefectiveSparePartRvCountTv = null;
    target.mReplacementLayout = null;
    target.mReplacementTv = null;
    target.mRepairLayout = null;
    target.mRepairTv = null;
    target.mRepairReplacementBtnLayout = null;
    target.consumedProdDetSerialNumEdit = null;
    target.mReplacementConsumeProductEt = null;
    target.mReplacementConsumeProductRv = null;
    target.mReplacementProductWarrantyCb = null;
    target.mReplacementConsumeSearchLayout = null;
    target.mReplacementProductNameTv = null;
    target.mReplacementProductNumberTv = null;
    target.mReplacementProductDetailLayout = null;
    target.mRepairDefectivePartSelectedCountTv = null;
    target.mRepairConsumePartEt = null;
    target.mRepairConsumeSparePartRv = null;
    target.mRepairConsumedSparePartStockRv = null;
    target.mRepairConsumedSparePartRvCountTv = null;
    target.mRepairConsumedPartSelectedCountTv = null;
    target.complaintProdDetRepairBtn = null;
    target.complaintProdDetReplacementBtn = null;
    target.complaintProdDetPaymentMode = null;
    target.complaintProdDetSignatureModeTv = null;
    target.complaintProdDetSignatureModeLayout = null;
    target.generateBillLayout = null;
    target.generateBillTv = null;

    // Each listener captured target, so removing it drops the view's path back to the activity.
    // The view field is nulled only after the removal, because the removal needs it.
    serialNumEditIv.setOnClickListener(null);
    serialNumEditIv = null;
    prodDopIv.setOnClickListener(null);
    prodDopIv = null;
    generateBillTv.setOnClickListener(null);
    generateBillTv = null;
    ((TextView) repairDefectivePartEt).removeTextChangedListener(repairDefectivePartTextWatcher);
    // The watcher reference is cleared only after removeTextChangedListener has used it; reversing
    // the order would leave the watcher attached.
    repairDefectivePartTextWatcher = null;
    repairDefectivePartEt = null;
    consumedSerialNumEditIv.setOnClickListener(null);
    consumedSerialNumEditIv = null;
    ((TextView) replacementConsumeProductEt).removeTextChangedListener(replacementConsumeProductTextWatcher);
    replacementConsumeProductTextWatcher = null;
    replacementConsumeProductEt = null;
    ((TextView) repairConsumePartEt).removeTextChangedListener(repairConsumePartTextWatcher);
    repairConsumePartTextWatcher = null;
    repairConsumePartEt = null;
    // The CheckBoxes lose their click listeners the same way, so a later tap on a still-visible
    // button calls nothing.
    repairBtn.setOnClickListener(null);
    repairBtn = null;
    replacementBtn.setOnClickListener(null);
    replacementBtn = null;
    // The method-only views are cleared through this object's fields alone, because the activity
    // never held them.
    editDealerDistributorIv.setOnClickListener(null);
    editDealerDistributorIv = null;
    editInvoiceIv.setOnClickListener(null);
    editInvoiceIv = null;
    editPrimaryConcernIv.setOnClickListener(null);
    editPrimaryConcernIv = null;
    updateProductDetailIv.setOnClickListener(null);
    updateProductDetailIv = null;
    prodImageUploadTv.setOnClickListener(null);
    prodImageUploadTv = null;
    warrantyImageUploadTv.setOnClickListener(null);
    warrantyImageUploadTv = null;
    billImageUploadTv.setOnClickListener(null);
    billImageUploadTv = null;
    // Last listener removed. After this, no view bound here holds a listener that refers to the
    // activity.
    replacementProductRemoveIv.setOnClickListener(null);
    replacementProductRemoveIv = null;
  }
}
