/*
 * Shows a service call's product, purchase and charge details from a call passed in as JSON, and
 * lets the engineer close that call. onCreate binds the views and runs init, which decodes the
 * call, hides the editing controls, fills the screen and starts an asynchronous fetch of the
 * customer product. Tapping the close-call text validates the closure reason and the bill fields,
 * asks for confirmation, then chains the server calls: update bill details (if needed), then
 * closure details, then close, then go to HomeActivity. The options menu can also ask the server
 * to reverse the generated bill and reopen the returned call. Every network step follows the same
 * presenter pattern: build a use case, set the auth token and id, then attach a ResponseView whose
 * callbacks handle the result, the loading dialog and the status code.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import in.ixvatia.android.smarten_service_engineer.BuildConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.dialogs.CallSignatureUploadDialog;
import in.ixvatia.android.smarten_service_engineer.domain.CallCloseUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.CallClosureDetailsUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.CallClosurePresenter;
import in.ixvatia.android.smarten_service_engineer.domain.GetCustomerProductUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.ResetHappyCodeUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.ReverseGenerateBillUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateBillRelatedDetailsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillRelatedDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CustomerProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.CallClosePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetCustomerProductPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.ResetHappyCodePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.ReverseGenerateBillPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateBillRelatedDetailsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.InputValidation;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class BillDetailActivity extends AppCompatActivity {
    /**
     * Each view field is filled by ButterKnife.bind in onCreate, so none of them may be read
     * before that call.
     */
    @BindView(R.id.complaint_prod_det_com_num_val_tv)
    TextView complaintProdDetComNumValTv;
    @BindView(R.id.complaint_prod_det_prod_dop_iv)
    ImageView complaintProdDetProdDopIv;

    @BindView(R.id.complaint_prod_det_warranty_image_iv)
    CircularImageView complaintProdDetWarrantyImageIv;

    @BindView(R.id.complaint_prod_det_bill_image_iv)
    CircularImageView complaintProdDetBillImageIv;

    @BindView(R.id.complaint_prod_det_serial_num_edit_iv)
    ImageView complaintProdDetSerialNumEditIv;

    @BindView(R.id.complaint_prod_det_generate_bill_tv)
    TextView complaintProdDetGenerateBillTv;

    @BindView(R.id.complaint_prod_det_prod_dop_val_tv)
    TextView complaintProdDetProdDopValTv;
    @BindView(R.id.complaint_prod_det_prod_cat_val_tv)
    TextView complaintProdDetProdCatValTv;
    @BindView(R.id.complaint_prod_det_prod_model_val_tv)
    TextView complaintProdDetProdModelValTv;
    @BindView(R.id.complaint_prod_det_prod_serial_num_val_tv)
    TextView complaintProdDetProdSerialNumValTv;
    @BindView(R.id.complaint_prod_det_prod_pur_mode_val_tv)
    TextView complaintProdDetProdPurModeValTv;
    @BindView(R.id.complaint_prod_det_prod_pur_source_val_tv)
    TextView complaintProdDetProdPurSourceValTv;
    @BindView(R.id.complaint_prod_det_prod_war_stat_val_tv)
    TextView complaintProdDetProdWarStatValTv;
    @BindView(R.id.complaint_prod_det_prod_pri_con_val_tv)
    TextView complaintProdDetProdPriConValTv;
    @BindView(R.id.complaint_prod_det_prod_sec_con_val_tv)
    TextView complaintProdDetProdSecConValTv;
    @BindView(R.id.happy_code_rl)
    RelativeLayout happyCodeRl;
    @BindView(R.id.complaint_prod_det_prod_fault_code_val_tv)
    TextView complaintProdDetProdFaultCodeValTv;
    @BindView(R.id.complaint_prod_det_prod_name_val_tv)
    TextView complaintProdDetProdNameValTv;
    @BindView(R.id.complaint_prod_det_prod_image_iv)
    CircularImageView complaintProdDetProdImageIv;
    @BindView(R.id.complaint_prod_det_prod_image_upload_tv)
    TextView complaintProdDetProdImageUploadTv;
    @BindView(R.id.complaint_prod_det_warranty_image_upload_tv)
    TextView complaintProdDetWarrantyImageUploadTv;
    @BindView(R.id.complaint_prod_det_bill_image_upload_tv)
    TextView complaintProdDetBillImageUploadTv;
    @BindView(R.id.complaint_prod_det_concern_info_layout)
    RelativeLayout complaintProdDetConcernInfoLayout;
    @BindView(R.id.complaint_prod_det_purchase_info_layout)
    RelativeLayout complaintProdDetPurchaseInfoLayout;
    @BindView(R.id.complaint_prod_det_prod_info_layout)
    RelativeLayout complaintProdDetProdInfoLayout;
    @BindView(R.id.complaint_prod_det_replacement_repair_layout)
    LinearLayout complaintProdDetReplacementRepairLayout;
    @BindView(R.id.edit_dealer_distributor_iv)
    ImageView editDealerDistributorIv;
    @BindView(R.id.update_product_detail_iv)
    ImageView updateProductDetail;
    @BindView(R.id.edit_invoice_iv)
    ImageView editInvoiceIv;
    @BindView(R.id.happy_code_value_et)
    EditText happyCodeEt;
    @BindView(R.id.happy_code_tv)
    TextView happyCodeTv;
    @BindView(R.id.reset_happy_code_btn)
    Button resetHappyCodeBtn;
    @BindView(R.id.generate_bill_bill_no_et)
    EditText mGenerateBillEt;
    @BindView(R.id.generate_bill_biil_book_no_et)
    EditText mGenerateFSRNoEt;
    @BindView(R.id.call_close_reason)
    Spinner callCloseReason;
    @BindView(R.id.other_remarks_et)
    EditText otherRemarksEt;
    @BindView(R.id.other_remark_relative_layout)
    RelativeLayout otherRemarkLayout;
    @BindView(R.id.base_charge_tv)
    EditText baseChargeTv;
    @BindView(R.id.discount_amount_et)
    EditText discountAmountEt;
    @BindView(R.id.service_charge_et)
    EditText serviceChargesEt;
    @BindView(R.id.other_charges_et)
    EditText otherChargesEt;
    @BindView(R.id.warranty_amount_et)
    EditText warrantyAmountEt;
    @BindView(R.id.total_amount_tv)
    EditText totalAmountTv;
    @BindView(R.id.complaint_prod_det_def_parts_search_iv)
    ImageView complaintProdDetDefPartsSearchIv;
    @BindView(R.id.complaint_prod_det_payment_mode_layout)
    LinearLayout mPaymentModeLayout;


    /**
     * Application-wide context set in initVariables and used for every toast, so toasts do not
     * depend on this activity's window.
     */
    private Context mContext;

    /**
     * Call decoded from the "callDetail" intent extra; replaced by the server's copy after a bill
     * reversal.
     */
    private Call mCall;
    /**
     * Starts empty and becomes mCall's id in initViews; the closure-details and bill-update
     * requests read it.
     */
    private String mCallId  = "";
    /**
     * Filled asynchronously by callGetCustomerProductData; stays null when the lookup fails, and
     * initPurchaseDetailView then shows N/A.
     */
    private CustomerProduct mCustomerProduct;
    /**
     * Remarks sent with the closure details: the typed text when the spinner shows "Other",
     * otherwise whatever onItemSelectedCallClose last stored.
     */
    private String closureRemarks;
    private RestApiService mRestApiService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_product_detail);
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // init runs last so every bound view exists before any of them is changed.
        init();
    }



    /**
     * Order matters: initVariables must decode mCall before initViews reads it. hideViews sets the
     * base visibility before initViews fills the values and starts the product fetch.
     */
    private void init() {
        initVariables();
        hideViews();
        initViews();
        setClosureSpinner();
    }
    /**
     * Sets the layout for closing a call: the happy-code row is shown, while the controls for
     * editing the product, dealer, invoice, serial number, purchase date and image uploads are
     * hidden.
     */
    private void hideViews(){
        editDealerDistributorIv.setVisibility(View.GONE);
        complaintProdDetReplacementRepairLayout.setVisibility(View.GONE);
        updateProductDetail.setVisibility(View.GONE);
        editInvoiceIv.setVisibility(View.GONE);
        happyCodeRl.setVisibility(View.VISIBLE);
        happyCodeEt.setVisibility(View.VISIBLE);
        happyCodeTv.setVisibility(View.VISIBLE);
        resetHappyCodeBtn.setVisibility(View.VISIBLE);
        complaintProdDetSerialNumEditIv.setVisibility(View.GONE);
        complaintProdDetProdDopIv.setVisibility(View.GONE);
        complaintProdDetProdImageUploadTv.setVisibility(View.GONE);
        complaintProdDetWarrantyImageUploadTv.setVisibility(View.GONE);
        complaintProdDetBillImageUploadTv.setVisibility(View.GONE);
        // The discount, other, service and warranty charges are shown read-only. Their values come
        // from the call in initViews, not from the engineer.
        discountAmountEt.setEnabled(false);
        otherChargesEt.setEnabled(false);
        serviceChargesEt.setEnabled(false);
        warrantyAmountEt.setEnabled(false);
    }

    private void setClosureSpinner() {

        // "Other" must stay spelled this way, because onClickGenerateBillTv and
        // onItemSelectedCallClose match it case-insensitively to require a typed reason instead of
        // the selected text.
        List<String> callCloseReasonList = Arrays.asList("System found ok", "Customer refuse to pay",
                "System other brand", "Other product problem (Battery/Solar Panel)", "Done over phone",
                "Main Light Low/High", "Excess load used by customer", "Bill Not Available", "Spare Part Changed",
                "Refuse to pay", "Mishandling Case", "Extended Transformer Warranty", "PCB Sale", "Modification Done",
                "Battery Discharge", "Other");

        // The spinner uses the platform's plain item and drop-down layouts; the first entry is
        // selected by default.
        ArrayAdapter<String> provinceAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, callCloseReasonList);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        callCloseReason.setAdapter(provinceAdapter);
    }
    /**
     * Delegates the check of the free-text reason field to InputValidation.validateotherReason and
     * returns its result.
     */
    private boolean isInputValid(){
        return InputValidation.validateotherReason(otherRemarksEt);

    }

    /**
     * For "Other", shows an empty remarks box and leaves closureRemarks for onClickGenerateBillTv
     * to fill from the typed text. For any other choice, it stores the selected label as the
     * remarks and hides the box.
     */
    void onItemSelectedCallClose() {

        if (
            String.valueOf(callCloseReason.getSelectedItem()).equalsIgnoreCase("Other")) {
            otherRemarkLayout.setVisibility(View.VISIBLE);
            otherRemarksEt.setText("");
        }
        else {
            closureRemarks=String.valueOf(callCloseReason.getSelectedItem());
            otherRemarkLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Fetches the customer product by the id held on mCall; the result arrives asynchronously in
     * getResponse and is stored in mCustomerProduct.
     */
    private void callGetCustomerProductData() {
        GetCustomerProductPresenter getCustomerProductPresenter = new GetCustomerProductPresenter(new GetCustomerProductUsecase(mRestApiService));

        String authToken = PrefManager.getAuthToken();
        getCustomerProductPresenter.setCustProdid(mCall.getCustomerProductId());
        getCustomerProductPresenter.setmAuthToken(authToken);

        getCustomerProductPresenter.attachView(new ResponseView<CustomerProduct>() {
            @Override
            public void getResponse(Response<ApiResponse<CustomerProduct>> response) {

                // A toast tells apart three failures: an HTTP failure or empty body, a body that
                // reports no success, and a success with no product object.
                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().isSuccess()) {

                        if (response.body().getobject() != null) {
                            mCustomerProduct = response.body().getobject();
                        } else {
                            AppToast.showToast(mContext, "Product Info Not Found!");
                        }
                    } else {
                        AppToast.showToast(mContext, "Product Info Request Failed!");
                    }
                } else {
                    AppToast.showToast(mContext, "Request Failed");
                }
                // Runs on every path through getResponse, so the purchase fields are always
                // redrawn; after a failure they show N/A.
                initPurchaseDetailView();
            }

            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(BillDetailActivity.this, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(BillDetailActivity.this, "Sorry try again!");
            }

            @Override
            public void statusCode(int errorCode) {
                // HTTP 401, 403 and 500 all count as a lost session and send the user back to the
                // login screen.
                if (errorCode == 403 || errorCode == 500 || errorCode == 401) {
                    openLoginActivity();
                }
            }
        });
    }

    /**
     * Clears the login flag, auth token and stored employee before starting LoginActivity, so the
     * login screen opens logged out. finish() removes this screen from the back stack.
     */
    private void openLoginActivity() {
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        startActivity(new Intent(BillDetailActivity.this, LoginActivity.class));
        finish();
    }

    private void initViews() {

        // Nothing is filled when the intent carried no call JSON; the product fetch is then never
        // started either.
        if (mCall != null) {
            mCallId = mCall.getId();
            complaintProdDetComNumValTv.setText(mCall.getRequestNumber());
            complaintProdDetProdNameValTv.setText(mCall.getCustomerProductName());
            complaintProdDetProdSerialNumValTv.setText(mCall.getCustomerProductSerialNumber());
            // A serial number containing "TEMP" is drawn in red, any other in black; for example,
            // "TEMP-0042" shows red.
            if (mCall.getCustomerProductSerialNumber().contains("TEMP")){
                complaintProdDetProdSerialNumValTv.setTextColor(getResources().getColor(R.color.Red));
            }else {
                complaintProdDetProdSerialNumValTv.setTextColor(getResources().getColor(R.color.Black));
            }
            mPaymentModeLayout.setVisibility(View.VISIBLE);
            complaintProdDetProdCatValTv.setText(mCall.getCustomerProductCategory());
            complaintProdDetProdModelValTv.setText(mCall.getCustomerProductModel());

            // Holds the extended-warranty request reason until initPurchaseDetailView replaces it
            // with in/out-of-warranty text once the product loads. If the product lookup fails,
            // this text stays.
            complaintProdDetProdWarStatValTv.setText(mCall.getExtendedWarrantyRequestReason());

            complaintProdDetProdPriConValTv.setText(mCall.getPrimaryConcern());
            complaintProdDetProdSecConValTv.setText(mCall.getSecondaryConcern());
            complaintProdDetProdFaultCodeValTv.setText(mCall.getFaultCode());

            // Each image URL is the configured image base URL followed by the image id from the
            // call. A failed load shows the app logo through attachImage.
            attachImage(BuildConfig.IMAGE_BASE_URL+mCall.getCustomerProductImageId(), complaintProdDetProdImageIv);

            attachImage(BuildConfig.IMAGE_BASE_URL+mCall.getCustomerWarrantyImageId(), complaintProdDetWarrantyImageIv);

            attachImage(BuildConfig.IMAGE_BASE_URL+mCall.getCustomerBillImageId(), complaintProdDetBillImageIv);

            // Amounts get one decimal place in English format, so the decimal point is always "."
            // whatever the device locale: 450 shows as "450.0" and 1234.56 as "1234.6".
            baseChargeTv.setText(String.format(Locale.ENGLISH,"%.1f",mCall.getBaseAmount()));

            discountAmountEt.setText(String.format(Locale.ENGLISH,"%.1f",mCall.getDiscount()));

            serviceChargesEt.setText(String.format(Locale.ENGLISH,"%.1f",mCall.getServiceCharge()));

            warrantyAmountEt.setText(String.format(Locale.ENGLISH,"%.1f",mCall.getWarrantyAmount()));

            totalAmountTv.setText(String.format(Locale.ENGLISH,"%.1f",mCall.getTotalAmount()));

            // The same text view serves as the close-call button, handled by
            // onClickGenerateBillTv.
            complaintProdDetGenerateBillTv.setText(getResources().getString(R.string.close_call));

            // Started last so the call fields above are already on screen while the product
            // request is in flight.
            callGetCustomerProductData();
        }
    }

    /**
     * Fills purchase date, model and source from the fetched product, and colours the warranty
     * status green when in warranty, red otherwise. With no product, the three purchase fields
     * show N/A and the warranty text is left unchanged.
     */
    private void initPurchaseDetailView() {
        if (mCustomerProduct != null) {
            complaintProdDetProdDopValTv.setText(DateConvertor.showDate(mCustomerProduct.getDop()));
            complaintProdDetProdPurModeValTv.setText(mCustomerProduct.getProductModel());
            complaintProdDetProdPurSourceValTv.setText(mCustomerProduct.getPurchaseSource());

            if (mCustomerProduct.isWithinWarranty()) {
                complaintProdDetProdWarStatValTv.setText(getResources().getString(R.string.in_warranty));
                complaintProdDetProdWarStatValTv.setTextColor(getResources().getColor(R.color.Green));
            } else {
                complaintProdDetProdWarStatValTv.setText(getResources().getString(R.string.out_of_warranty));
                complaintProdDetProdWarStatValTv.setTextColor(getResources().getColor(R.color.Red));
            }
        } else {
            complaintProdDetProdDopValTv.setText(getResources().getString(R.string.na));
            complaintProdDetProdPurModeValTv.setText(getResources().getString(R.string.na));
            complaintProdDetProdPurSourceValTv.setText(getResources().getString(R.string.na));
        }
    }

    private void initVariables() {

        // The application instance serves as context for toasts, so they can still show after this
        // activity finishes.
        mContext = SmartenSEApplication.getInstance();

        mRestApiService = ServerApiClient.getApi();

        // Reads the same "callDetail" key that openComplaintsDetailActivity writes, decoded with
        // the shared Gson setup from ServerApiClient.
        String json = getIntent().getStringExtra("callDetail");
        mCall = ServerApiClient.buildGsonConverter().fromJson(json, Call.class);
    }

    /**
     * Validates the closure input, then opens the confirmation dialog; the flag passed to
     * showSuccessDialog picks which server chain runs.
     */
    @OnClick(R.id.complaint_prod_det_generate_bill_tv)
    void onClickGenerateBillTv() {

        // When "Other" is selected, a blank or whitespace-only reason (for example "   ") shows a
        // toast and stops; otherwise the untrimmed text becomes closureRemarks.
        if (String.valueOf(callCloseReason.getSelectedItem()).equalsIgnoreCase("Other")) {
            if (otherRemarksEt.getText().toString().trim().isEmpty()){
                Toast.makeText(mContext, "Enter Reason", Toast.LENGTH_SHORT).show();
                return;
            }else {
                closureRemarks=otherRemarksEt.getText().toString();
                System.out.println("otherremart" + closureRemarks);
            }
        }
        // A pre-warranty call whose warranty and total amounts are both exactly 0.0 needs no bill
        // numbers and goes straight to closure details. For example, warranty 0.0 and total 150.0
        // still needs the bill fields.
        if (mCall.isPreWarrantyStatus() && mCall.getWarrantyAmount() == 0.0 && mCall.getTotalAmount() == 0.0){
            showSuccessDialog(true);

        }else {


            // Both fields only need to be non-empty: a single space passes this length check. If
            // either is empty, both fields are marked with the error.
            if (mGenerateBillEt.getText().toString().length() != 0 &&
                    mGenerateFSRNoEt.getText().toString().length() != 0){

                    showSuccessDialog(false);



            } else {
                mGenerateBillEt.setError(getResources().getString(R.string.please_enter_details));
                mGenerateFSRNoEt.setError(getResources().getString(R.string.please_enter_details));
            }
        }
    }

    /**
     * Confirmation before closing. On "Yes" the dialog closes, then value true calls
     * callClosureDetailsApi directly, and false first saves the bill numbers through
     * updateBillRelatedDetails. "No" only closes the dialog.
     */
    private void showSuccessDialog(final boolean value){
        new SweetAlertDialog(this, -1)
                .setTitleText("Do you want to close the call?")
                .setConfirmText("Yes")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (value){
                            callClosureDetailsApi();
                        }else {
                            updateBillRelatedDetails();
                        }
                    }
                })
                .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Sends the closure remarks, FSR number and happy code for the call in mCallId. Only a
     * successful reply moves on to callCloseApi, so the call is closed only after its closure
     * details are accepted.
     */
    private void callClosureDetailsApi(){
        CallClosureRequest callClosureRequest=new CallClosureRequest();
        callClosureRequest.setClosureRemarks(closureRemarks);
        callClosureRequest.setFsrNumber(mGenerateFSRNoEt.getText().toString());
        callClosureRequest.setHappyCode(happyCodeEt.getText().toString());
        RestApiService apiService = ServerApiClient.getApi();
        CallClosurePresenter closePresenter = new CallClosurePresenter(new CallClosureDetailsUseCase(apiService));
        closePresenter.setmAuthToken(PrefManager.getAuthToken());
        closePresenter.setmCallId(mCallId);
        closePresenter.setClosureRemarks(callClosureRequest);
        closePresenter.attachView(new ResponseView<CallClosureDetails>() {
            @Override
            public void getResponse(Response<ApiResponse<CallClosureDetails>> response) {
                if (response.isSuccessful() && response.body() != null ) {
                    if (response.body().isSuccess()) {
                        callCloseApi();

                    } else {
                        // The server's own message is shown when the request reached it but was
                        // refused.
                        AppToast.showToast(mContext, response.body().getMessage());
                    }
                } else {
                    // When the error body cannot be read, a general retry message is shown.
                    showErrorDialog(ServerApiClient.errorMessage(response, "Sorry try again!"));
                }
            }
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(BillDetailActivity.this, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }
            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }
            @Override
            public void showError() {
                ShowDialog.showErrorDialog(BillDetailActivity.this, "Sorry try again!");
            }
            @Override
            public void statusCode(int errorCode) {
                if (errorCode == 403 || errorCode == 500 || errorCode == 401) {
                    openLoginActivity();
                }
            }
        });
    }

    /**
     * Final step of the closing chain. On success it shows the server message and opens
     * HomeActivity; this activity is not finished and stays on the back stack.
     */
    private void callCloseApi(){
        RestApiService apiService = ServerApiClient.getApi();
        CallClosePresenter closePresenter = new CallClosePresenter(new CallCloseUsecase(apiService));
        closePresenter.setmAuthToken(PrefManager.getAuthToken());
        // Uses mCall's id directly; after initViews this matches mCallId.
        closePresenter.setmCallId(mCall.getId());
        closePresenter.attachView(new ResponseView<Call>() {
            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                if (response.isSuccessful() && response.body() != null ) {
                    if (response.body().isSuccess()) {
                        AppToast.showToast(mContext, response.body().getMessage());
                        startActivity(new Intent(BillDetailActivity.this ,HomeActivity.class));
                    } else {
                        AppToast.showToast(mContext, response.body().getMessage());
                    }
                } else {
                    AppToast.showToast(mContext, "Request Failed");
                }
            }
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(BillDetailActivity.this, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }
            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }
            @Override
            public void showError() {
                ShowDialog.showErrorDialog(BillDetailActivity.this, "Sorry try again!");
            }
            @Override
            public void statusCode(int errorCode) {
                if (errorCode == 403 || errorCode == 500 || errorCode == 401) {
                    openLoginActivity();
                }
            }
        });
    }
    /**
     * Bound to the purchase-date icon, which hideViews hides; the handler has no body.
     */
    @OnClick(R.id.complaint_prod_det_prod_dop_iv)
    void onClickUpdateBillTv() {
    }

    /**
     * Asks the server to resend the happy code; nothing happens when no call was decoded.
     */
    @OnClick(R.id.reset_happy_code_btn)
    void onClickedResetHappyCodeBtn() {
        if (mCall != null){
            callResetHappyCodeApi(mCall.getId());
        }
    }

    private void callResetHappyCodeApi(String mCallId) {
        RestApiService apiService = ServerApiClient.getApi();
        ResetHappyCodePresenter resetHappyCodePresenter = new ResetHappyCodePresenter(new ResetHappyCodeUseCase(apiService));
        resetHappyCodePresenter.setAuthToken(PrefManager.getAuthToken());
        resetHappyCodePresenter.setCallId(mCallId);
        // Unlike the other requests, this view shows no loading dialog and ignores status codes,
        // so a 401 here does not log the user out.
        resetHappyCodePresenter.attachView(new ResponseView<Call>() {
            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                // A toast confirms only a successful reply carrying an object; a refused request
                // shows nothing, and an HTTP failure shows the error dialog.
                if (response.isSuccessful() && response.body() != null ) {
                    if (response.body().isSuccess()) {
                        if (response.body().getobject() != null) {
                            Toast.makeText(mContext, "Happy Code Successfully Resend", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    showErrorDialog(ServerApiClient.errorMessage(response, "Sorry try again!"));
                }
            }

            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void showError() {

            }

            @Override
            public void statusCode(int errorCode) {

            }
        });
    }

    /**
     * The defective-parts search icon opens the signature upload dialog for this screen.
     */
    @OnClick(R.id.complaint_prod_det_def_parts_search_iv)
    void onClickSignatureUploadTv() {
        openSignatureUploadDialog();
    }

    private void openSignatureUploadDialog() {
        CallSignatureUploadDialog callSignatureUploadDialog = new CallSignatureUploadDialog(this);
        callSignatureUploadDialog.show();
    }

    /**
     * Loads the URL into the image view with Picasso, showing the app logo while loading and on
     * error. Tagging with this activity groups the requests so they can be paused or cancelled by
     * tag.
     */
    private void attachImage(String url,CircularImageView circularImageView){
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .tag(this)
                .into(circularImageView);
    }


    /**
     * The inflated menu supplies the reverse-generate-bill item handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_bill_details_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Reverse-bill selection falls through to the superclass return after starting the request.
     * The up button opens HomeActivity, finishes this screen and reports the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.nav_reverse_generate_bill:
                callReverseGenerateBill();
                break;

            case android.R.id.home:
                startActivity(new Intent(this,HomeActivity.class));
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the server to reverse the bill for this call. On success, mCall is replaced by the
     * returned call and reopened in the screen that matches its new state.
     */
    private void callReverseGenerateBill() {
        RestApiService apiService = ServerApiClient.getApi();
        ReverseGenerateBillPresenter reverseGereratePresenter = new ReverseGenerateBillPresenter(new ReverseGenerateBillUsecase(apiService));
        reverseGereratePresenter.setmAuthToken(PrefManager.getAuthToken());
        reverseGereratePresenter.setmId(mCall.getId());
        reverseGereratePresenter.attachView(new ResponseView<Call>() {
            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {

                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().isSuccess()) {

                        AppToast.showToast(mContext, "Bill Regenerated Successful!");

                        // The returned call replaces the local one, and
                        // openComplaintsDetailActivity reads its bill flag to pick the next
                        // screen.
                        mCall = response.body().getobject();

                        openComplaintsDetailActivity();
                    } else {
                        AppToast.showToast(mContext, "Bill Regeneration Failed!");
                    }
                } else {
                    AppToast.showToast(mContext, "Request Failed");
                }
            }


            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(BillDetailActivity.this, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
               ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(BillDetailActivity.this, "Sorry try again!");
            }

            @Override
            public void statusCode(int errorCode) {
                if (errorCode == 403 || errorCode == 500 || errorCode == 401) {
                    openLoginActivity();
                }
            }
        });

    }

    /**
     * Picks BillDetailActivity when the call still has a generated bill, otherwise
     * ComplaintProductDetailActivity. It passes the call as JSON under "callDetail", the key
     * initVariables reads; this screen is not finished.
     */
    private void openComplaintsDetailActivity() {
        Intent intent;
        if (mCall.isBillGenerated()){
            intent = new Intent(this, BillDetailActivity.class);
        }else {
             intent = new Intent(this, ComplaintProductDetailActivity.class);
        }
        String json = ServerApiClient.buildGsonConverter().toJson(mCall, Call.class);
        intent.putExtra("callDetail", json);
        startActivity(intent);
    }
    /**
     * First step of the chain when bill numbers are needed: saves them for the call in mCallId.
     * Only a success carrying an object moves on to callClosureDetailsApi.
     */
    private void updateBillRelatedDetails() {

        BillRelatedDetails billRelatedDetails = new BillRelatedDetails();
        // The bill book number is read from mGenerateBillEt and the FSR number from
        // mGenerateFSRNoEt, the same field callClosureDetailsApi later sends as the FSR number.
        billRelatedDetails.setBillBookNumber(mGenerateBillEt.getText().toString());
        billRelatedDetails.setFsrNumber(mGenerateFSRNoEt.getText().toString());

        UpdateBillRelatedDetailsPresenter updateBillRelatedDetailsPresenter = new UpdateBillRelatedDetailsPresenter(new UpdateBillRelatedDetailsUseCase(mRestApiService));
        updateBillRelatedDetailsPresenter.setAuthToken(PrefManager.getAuthToken());
        updateBillRelatedDetailsPresenter.setId(mCallId);
        updateBillRelatedDetailsPresenter.setBillRelatedDetails(billRelatedDetails);
        updateBillRelatedDetailsPresenter.attachView(new ResponseView<Call>() {
            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                // A refused request with a readable body stops the chain with no message; an HTTP
                // failure shows the server's error text, or the retry message as a fallback.
                if (response.isSuccessful() && response.body() != null ) {
                    if (response.body().isSuccess()) {
                        if (response.body().getobject() != null) {
                           callClosureDetailsApi();
                        }
                    }
                } else {
                    showErrorDialog(ServerApiClient.errorMessage(response, "Sorry try again!"));
                }
            }

            // No loading dialog is shown here; the later closure-details request shows its own.
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void showError() {

            }

            @Override
            public void statusCode(int errorCode) {

            }
        });
    }

    /**
     * Shows a single error dialog with the given title, an empty body and an OK button that
     * dismisses it.
     */
    public void showErrorDialog(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(message)
                .setContentText("")
                .setConfirmText("OK!")
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }
}
