/*
 * Shows the read-only details of one service call that another screen passes in as a JSON string
 * extra named "callDetail". onCreate inflates the layout, binds the views, enables the up arrow
 * and then calls init. init runs four steps in a fixed order: set up fields, parse the extra into
 * mSelectedCall, hide the main container, then fill the customer, product, call, bill and remarks
 * sections from that Call and show the container again. The three images are loaded asynchronously
 * by Picasso, and the up arrow closes the screen.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import in.ixvatia.android.smarten_service_engineer.BuildConfig;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;

import java.util.ArrayList;

public class CallDetailActivity extends AppCompatActivity {
    //Context
    private Context mContext;

    //Views
    @BindView(R.id.complaint_cust_call_iv) ImageView complaintCustCallIv;
    @BindView(R.id.complaint_number_val_tv) TextView complaintNumberValTv;
    @BindView(R.id.complaint_cust_type_val_tv) TextView complaintCustTypeValTv;
    /**
     * Outer container for every section; initViews hides it and setCallViewData makes it visible
     * again, both within the same init pass.
     */
    @BindView(R.id.complaint_details_layout) RelativeLayout complaintDetailLayout;
    @BindView(R.id.complaint_cust_name_tv) TextView complaintCustNameTv;
    @BindView(R.id.complaint_cust_email_tv) TextView complaintCustEmailTv;
    @BindView(R.id.complaint_cust_house_no_tv) TextView complaintCustHouseNoTv;
    @BindView(R.id.complaint_cust_state_tv) TextView complaintCustStateTv;
    @BindView(R.id.complaint_cust_landmark_tv) TextView complaintCustLandmarkTv;
    @BindView(R.id.complaint_product_name_val_tv) TextView complaintProductNameValTv;
    @BindView(R.id.complaint_product_model_no_val_tv) TextView complaintProductModelNoValTv;
    @BindView(R.id.complaint_product_category_val_tv) TextView complaintProductCategoryValTv;
    @BindView(R.id.complaint_product_brand_val_tv) TextView complaintProductBrandValTv;
    @BindView(R.id.complaint_product_serial_no_val_tv) TextView complaintProductSerialNoValTv;
    @BindView(R.id.complaint_product_pur_mode_val_tv) TextView complaintProductPurModeValTv;
    @BindView(R.id.complaint_product_warranty_val_tv) TextView complaintProductWarrantyValTv;
    @BindView(R.id.complaint_product_pur_sour_val_tv) TextView complaintProductPurSourValTv;
    @BindView(R.id.complaint_product_dop_val_tv) TextView complaintProductDopValTv;
    @BindView(R.id.complaint_product_dead_on_arrival_val_tv) TextView complaintProductDeadOnArrivalValTv;
    /**
     * Circular thumbnails for the product, warranty card and bill photos; attachImage fills them
     * from the network.
     */
    @BindView(R.id.complaint_prod_det_prod_image_iv) CircularImageView mProdImage;
    @BindView(R.id.complaint_prod_det_warranty_image_iv) CircularImageView mWarrantyImage;
    @BindView(R.id.complaint_prod_det_bill_image_iv) CircularImageView mBillImage;
    @BindView(R.id.complaint_call_primary_concern_val_tv) TextView complaintCallPrimaryConcernValTv;
    @BindView(R.id.complaint_call_secondary_concern_val_tv) TextView complaintCallSecondaryConcernValTv;
    @BindView(R.id.complaint_call_fde_name_val_tv) TextView complaintCallFdeNameValTv;
    @BindView(R.id.complaint_call_service_centre_val_tv) TextView complaintCallServiceCentreValTv;
    @BindView(R.id.complaint_call_date_val_tv) TextView complaintCallDateValTv;
    @BindView(R.id.complaint_call_type_val_tv) TextView complaintCallTypeValTv;
    @BindView(R.id.complaint_call_bill_gen_val_tv) TextView complaintCallBillGenValTv;
    @BindView(R.id.complaint_call_pending_reason_val_tv) TextView complaintCallPendingReasonValTv;
    @BindView(R.id.complaint_call_mark_pending_on_val_tv) TextView complaintCallMarkPendingOnValTv;
    @BindView(R.id.complaint_call_cancelled_on_val_tv) TextView complaintCallCancelledOnValTv;
    @BindView(R.id.complaint_call_mark_inti_on_val_tv) TextView complaintCallMarkIntiOnValTv;
    @BindView(R.id.complaint_call_fault_code_val_tv) TextView complaintCallFaultCodeValTv;

    /**
     * Bill section: each amount is turned into text by appending an empty string, so the shown
     * format is whatever the getter's type prints.
     */
    @BindView(R.id.complaint_bill_base_amt_val_tv) TextView complaintBillBaseAmtValTv;
    @BindView(R.id.complaint_bill_tax_amt_val_tv) TextView complaintBillTaxAmtValTv;
    @BindView(R.id.complaint_bill_discount_val_tv) TextView complaintBillDiscountValTv;
    @BindView(R.id.complaint_bill_dis_pcent_val_tv) TextView complaintBillDisPcentValTv;
    @BindView(R.id.complaint_bill_igst_val_tv) TextView complaintBillIgstValTv;
    @BindView(R.id.complaint_bill_cgst_val_tv) TextView complaintBillCgstValTv;
    @BindView(R.id.complaint_bill_sgst_val_tv) TextView complaintBillSgstValTv;
    @BindView(R.id.complaint_bill_adjustment_val_tv) TextView complaintBillAdjustmentValTv;
    @BindView(R.id.complaint_bill_total_amt_val_tv) TextView complaintBillTotalAmtValTv;

    /**
     * Remarks section; these take the Call's String getters directly.
     */
    @BindView(R.id.complaint_remarks_intimation_val_tv) TextView complaintRemarksIntimationValTv;
    @BindView(R.id.complaint_remarks_access_val_tv) TextView complaintRemarksAccessValTv;
    @BindView(R.id.complaint_remarks_pending_val_tv) TextView complaintRemarksPendingValTv;
    @BindView(R.id.complaint_remarks_cancel_val_tv) TextView complaintRemarksCancelValTv;
    @BindView(R.id.complaint_remarks_other_val_tv) TextView complaintRemarksOtherValTv;
    @BindView(R.id.complaint_remarks_service_engineer_val_tv) TextView complaintRemarksServiceEngineerValTv;
    @BindView(R.id.complaint_remarks_fault_val_tv) TextView complaintRemarksFaultValTv;
    @BindView(R.id.complaint_bill_details_layout) RelativeLayout complaintBillDetailsLayout;
    @BindView(R.id.complaint_call_detail_layout) RelativeLayout complaintCallDetailLayout;
    @BindView(R.id.complaint_remarks_detail_layout) RelativeLayout complaintRemarksDetailLayout;
    @BindView(R.id.complaint_replace_repair_detail_layout) RelativeLayout complaintReplaceRepairDetailLayout;


    @BindView(R.id.complaint_repair_val_tv) TextView complaintRepairValTv;
    @BindView(R.id.complaint_product_detail_layout) RelativeLayout complaintProductDetailLayout;
    @BindView(R.id.complaint_replace_val_tv) TextView complaintReplaceValTv;
    @BindView(R.id.complaint_cust_detail_layout) RelativeLayout complaintCustDetailLayout;

    //Data
    private ArrayList<Call> mComplaintList;
    /**
     * Parsed from the intent extra in getIntentData and read only by setCallViewData; it may be
     * null, which setCallViewData checks for.
     */
    private Call mSelectedCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks up each @BindView
        // id in the inflated layout; init must come after bind, because every step that touches a
        // view needs those fields set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /***************************************** View Initialisation *****************************************/

    private void init() {
        // getIntentData has to run before setCallViewData, which reads mSelectedCall; initViews
        // hides the container that setCallViewData then shows.
        initVariables();
        getIntentData();
        initViews();
        setCallViewData();
    }

    private void getIntentData() {
        // Uses the Gson instance built by ServerApiClient rather than a default Gson, so the extra
        // is parsed with that client's configuration.
        final Gson gson = ServerApiClient.buildGsonConverter();
        // If the extra is missing or empty, mSelectedCall can end up null and the detail fields
        // are left as the layout defines them.
        mSelectedCall = gson.fromJson(getIntent().getStringExtra("callDetail"), Call.class);
    }

    private void initViews() {
        complaintDetailLayout.setVisibility(View.GONE);
    }

    private void initVariables() {
        // Holds the application-wide instance rather than this activity, so the reference does not
        // tie up the activity after it is destroyed.
        mContext = SmartenSEApplication.getInstance();
        mComplaintList = new ArrayList<>();

    }


    /**************************************** UI Initialisation ****************************************/

    private void attachImage(final String url, final CircularImageView imageView) {
        // The app logo is shown while the image loads and also if loading fails. Tagging the
        // request with this activity groups its requests so they can be paused or cancelled by
        // that tag.
        Picasso.get().load(url).placeholder(R.drawable.ic_app_logo).error(R.drawable.ic_app_logo).tag(this).into(imageView);
    }

    private void setCallViewData() {
        // The container is shown before the null check, so a call that failed to parse still shows
        // the sections with their layout defaults.
        complaintDetailLayout.setVisibility(View.VISIBLE);
        if (mSelectedCall != null) {
            complaintNumberValTv.setText(mSelectedCall.getRequestNumber());
            complaintCustNameTv.setText(mSelectedCall.getCustomerFullName());
            complaintCustEmailTv.setText(mSelectedCall.getCustomerEmail());
            complaintCustHouseNoTv.setText(mSelectedCall.getCustomerAddress());
            // Joins three fields into one line; for example, a city of "Pune", a state of
            // "Maharashtra" and a pincode of 411001 give "Pune, Maharashtra- 411001". A null part
            // appears as the literal text "null".
            complaintCustStateTv.setText(mSelectedCall.getCustomerCity() + ", " + mSelectedCall.getCustomerState() + "- " + mSelectedCall.getCustomerPincode());
            // Fields with no matching Call getter in this method are set to the empty string,
            // clearing any text the layout supplied.
            complaintCustLandmarkTv.setText("");
            // Appending "" turns whatever getType returns into its string form. If it is an int,
            // passing it bare would pick setText(int), which looks the value up as a string
            // resource id.
            complaintCustTypeValTv.setText(mSelectedCall.getType() + "");
            complaintProductNameValTv.setText(mSelectedCall.getCustomerProductName());
            complaintProductModelNoValTv.setText(mSelectedCall.getCustomerProductModel());
            complaintProductCategoryValTv.setText(mSelectedCall.getCustomerProductCategory());
            complaintProductBrandValTv.setText(mSelectedCall.getCustomerProductSkuGroup());
            complaintProductSerialNoValTv.setText(mSelectedCall.getCustomerProductSerialNumber());
            complaintProductPurModeValTv.setText("");
            complaintProductWarrantyValTv.setText("");
            complaintProductPurSourValTv.setText("");
            complaintProductDopValTv.setText("");
            complaintProductDeadOnArrivalValTv.setText("");
            // Each image URL is the build-time IMAGE_BASE_URL followed directly by the stored
            // image id. A null id becomes "null" at the end of the URL, and Picasso then falls
            // back to the error drawable if that request fails.
            attachImage(BuildConfig.IMAGE_BASE_URL + mSelectedCall.getCustomerProductImageId(), mProdImage);
            attachImage(BuildConfig.IMAGE_BASE_URL + mSelectedCall.getCustomerWarrantyImageId(), mWarrantyImage);
            attachImage(BuildConfig.IMAGE_BASE_URL + mSelectedCall.getCustomerBillImageId(), mBillImage);

            complaintCallPrimaryConcernValTv.setText(mSelectedCall.getPrimaryConcern());
            complaintCallSecondaryConcernValTv.setText(mSelectedCall.getSecondaryConcern());
            complaintCallFdeNameValTv.setText(mSelectedCall.getFrontDeskExecutiveName());
            complaintCallServiceCentreValTv.setText(mSelectedCall.getServiceCentreName());
            complaintCallDateValTv.setText("");
            // Shows the same getType value as the customer type field above.
            complaintCallTypeValTv.setText(mSelectedCall.getType() + "");
            complaintCallBillGenValTv.setText("");
            complaintCallPendingReasonValTv.setText(mSelectedCall.getPendingReason());
            complaintCallMarkPendingOnValTv.setText("");
            complaintCallCancelledOnValTv.setText("");
            complaintCallMarkIntiOnValTv.setText("");
            complaintCallFaultCodeValTv.setText(mSelectedCall.getFaultCode());

            // For example, if getBaseAmount returns a double of 1500, the view shows "1500.0"; no
            // currency or rounding is applied anywhere in this section.
            complaintBillBaseAmtValTv.setText(mSelectedCall.getBaseAmount() + "");
            complaintBillTaxAmtValTv.setText(mSelectedCall.getTaxableAmount() + "");
            complaintBillDiscountValTv.setText(mSelectedCall.getDiscount() + "");
            complaintBillDisPcentValTv.setText(mSelectedCall.getDiscountPercentage() + "");
            complaintBillIgstValTv.setText(mSelectedCall.getIgst() + "");
            complaintBillCgstValTv.setText(mSelectedCall.getCgst() + "");
            complaintBillSgstValTv.setText(mSelectedCall.getSgst() + "");
            complaintBillAdjustmentValTv.setText(mSelectedCall.getBillAdjustment() + "");
            complaintBillTotalAmtValTv.setText(mSelectedCall.getTotalAmount() + "");

            // Remark getters are passed straight to setText, and TextView shows a null as empty
            // text.
            complaintRemarksIntimationValTv.setText(mSelectedCall.getIntimateRemarks());
            complaintRemarksAccessValTv.setText(mSelectedCall.getAccessoriesRemarks());
            complaintRemarksPendingValTv.setText(mSelectedCall.getPendingOtherRemarks());
            complaintRemarksCancelValTv.setText(mSelectedCall.getCancelRemarks());
            complaintRemarksOtherValTv.setText(mSelectedCall.getPendingOtherRemarks());
            complaintRemarksServiceEngineerValTv.setText(mSelectedCall.getServiceEngineerRemarks());
            complaintRemarksFaultValTv.setText("");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. Finishing the activity returns to
        // whichever screen started it rather than to a declared parent. Returning true marks the
        // item as handled, while any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
