package in.ixvatia.android.smarten_service_engineer.activities;

import in.ixvatia.android.smarten_service_engineer.BuildConfig;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.ConsumeSparePartAdapter;
import in.ixvatia.android.smarten_service_engineer.adapters.ConsumeSparePartStockAdapter;
import in.ixvatia.android.smarten_service_engineer.adapters.DefectiveSparePartStockAdapter;
import in.ixvatia.android.smarten_service_engineer.adapters.ReplacementProductAdapter;
import in.ixvatia.android.smarten_service_engineer.adapters.SparePartsAdapter;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.dialogs.CallChargesDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.CallPendingDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.CallPrimaryConcernDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.EditDealerDistributorDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.EditInvoiceDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.GenerateBillDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.UpdateDOPDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.UpdatePaymentDetailDialog;
import in.ixvatia.android.smarten_service_engineer.domain.DefectiveSparePartAddUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.DefectiveSparePartUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.GenerateBillUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.GetCustomerProductUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.ReplacementProductRemoveUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.ReplacementProductSubmitUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.ReplacementProductUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateBillImageIdUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.UpdatePaymentDetailsUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductImageIdUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductModelUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductSerialNumberUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateWarrantyImageIdUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.UploadImageUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DealerDistributorUpdateListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.GenerateBillListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.InvoiceUpdateListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.PendingCallListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.ReplacementProductSelectedListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RescheduleCallsListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateConcernListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdatePaymentListener;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.PAYMENT_MODE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillingDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CustomerProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ProductStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProductResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.DefectiveSparePartAddPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.DefectiveSparePartPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GenerateBillPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetCustomerProductPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.ReplacementProductPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.ReplacementProductRemovePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.ReplacementProductSubmitPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateBillImageIdPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdatePaymentDetailsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateProductImageIdPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateProductModelPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateProductSerialNumberPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateWarrantyImageIdPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UploadImagePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppUtils;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * Works an open call: shows the call and its customer product, and lets the engineer correct
 * the product details, upload photos, record repair parts or a replacement product, enter
 * charges, mark the call pending, record the payment mode and generate the bill. Every change is
 * sent to the server, and the call the server returns replaces mCall.
 */
public class ComplaintProductDetailActivity extends AppCompatActivity implements GenerateBillListener,
        PendingCallListener, DealerDistributorUpdateListener, InvoiceUpdateListener, UpdateConcernListener,
        UpdatePaymentListener, RescheduleCallsListener, DefectiveSparePartUpdateListener,
        ReplacementProductSelectedListener {

    /**
     * Request codes of the three image picks; onActivityResult tells the photos apart by them.
     */
    private static final int REQUEST_PRODUCT_IMAGE = 201;
    private static final int REQUEST_WARRANTY_IMAGE = 202;
    private static final int REQUEST_BILL_IMAGE = 203;

    /**
     * Options menu item that opens CallPendingDialog. No view of the layout leads to it, so the
     * item is added in code.
     */
    private static final int MENU_CALL_PENDING = Menu.FIRST;

    @BindView(R.id.complaint_prod_det_com_num_val_tv)
    TextView complaintProdDetComNumValTv;
    @BindView(R.id.complaint_prod_det_prod_name_val_tv)
    TextView complaintProdDetProdNameValTv;
    @BindView(R.id.complaint_prod_det_prod_serial_num_val_tv)
    TextView complaintProdDetProdSerialNumValTv;
    @BindView(R.id.complaint_prod_det_serial_num_edit_iv)
    ImageView complaintProdDetSerialNumEditIv;
    @BindView(R.id.complaint_prod_det_prod_cat_val_tv)
    TextView complaintProdDetProdCatValTv;
    @BindView(R.id.complaint_prod_det_prod_model_val_tv)
    TextView complaintProdDetProdModelValTv;
    @BindView(R.id.complaint_prod_det_prod_info_layout)
    RelativeLayout complaintProdDetProdInfoLayout;
    @BindView(R.id.complaint_prod_det_prod_dop_val_tv)
    TextView complaintProdDetProdDopValTv;
    @BindView(R.id.complaint_prod_det_prod_dop_iv)
    ImageView complaintProdDetProdDopIv;
    @BindView(R.id.complaint_prod_det_prod_pur_mode_val_tv)
    TextView complaintProdDetProdPurModeValTv;
    @BindView(R.id.complaint_prod_det_prod_invoice_val_tv)
    TextView complaintInvoiceNumber;
    @BindView(R.id.complaint_prod_det_prod_pur_source_val_tv)
    TextView complaintProdDetProdPurSourceValTv;
    @BindView(R.id.complaint_prod_det_prod_war_stat_val_tv)
    TextView complaintProdDetProdWarStatValTv;
    @BindView(R.id.complaint_prod_det_purchase_info_layout)
    RelativeLayout complaintProdDetPurchaseInfoLayout;
    @BindView(R.id.complaint_prod_det_prod_pri_con_val_tv)
    TextView complaintProdDetProdPriConValTv;
    @BindView(R.id.complaint_prod_det_prod_sec_con_val_tv)
    TextView complaintProdDetProdSecConValTv;
    @BindView(R.id.complaint_prod_det_prod_fault_code_val_tv)
    TextView complaintProdDetProdFaultCodeValTv;
    @BindView(R.id.complaint_prod_det_concern_info_layout)
    RelativeLayout complaintProdDetConcernInfoLayout;
    @BindView(R.id.complaint_prod_det_prod_image_iv)
    CircularImageView complaintProdDetProdImageIv;
    @BindView(R.id.complaint_prod_det_bill_image_iv)
    CircularImageView complaintProdDetBillImageIv;
    @BindView(R.id.complaint_prod_det_warranty_image_iv)
    CircularImageView complaintProdDetWarrantyImageIv;
    @BindView(R.id.complaint_prod_det_def_parts_search_iv)
    ImageView complaintProdDetDefPartsSearchIv;
    @BindView(R.id.complaint_prod_det_generate_bill_tv)
    TextView complaintProdDetGenerateBillTv;
    @BindView(R.id.complaint_prod_det_payment_mode_layout)
    LinearLayout mPaymentModeLayout;
    @BindView(R.id.complaint_prod_det_repair_defective_parts_search_et)
    EditText mRepairDefectivePartEt;
    @BindView(R.id.complaint_prod_det_repair_defective_part_rv)
    RecyclerView mRepairDefectiveSparePartRv;
    @BindView(R.id.complaint_prod_det_repair_defective_part_stock_rv)
    RecyclerView mRepairDefectiveSparePartStockRv;
    @BindView(R.id.complaint_prod_det_repair_defective_part_rv_count)
    TextView mRepairDefectiveSparePartRvCountTv;
    @BindView(R.id.complaint_prod_det_replacement_layout)
    LinearLayout mReplacementLayout;
    @BindView(R.id.complaint_prod_det_prod_replacement_tv)
    TextView mReplacementTv;
    @BindView(R.id.complaint_prod_det_repair_layout)
    LinearLayout mRepairLayout;
    @BindView(R.id.complaint_prod_det_prod_repair_tv)
    TextView mRepairTv;
    @BindView(R.id.complaint_prod_det_replacement_repair_layout)
    LinearLayout mRepairReplacementBtnLayout;
    @BindView(R.id.consumed_prod_det_serial_num_edit_iv)
    ImageView consumedProdDetSerialNumEdit;
    @BindView(R.id.complaint_prod_det_replacement_consume_parts_search_et)
    EditText mReplacementConsumeProductEt;
    @BindView(R.id.complaint_prod_det_replacement_consume_part_rv)
    RecyclerView mReplacementConsumeProductRv;
    @BindView(R.id.complaint_prod_det_replacement_consume_warranty_cb)
    CheckBox mReplacementProductWarrantyCb;
    @BindView(R.id.complaint_prod_det_replacement_consume_parts_layout)
    RelativeLayout mReplacementConsumeSearchLayout;
    @BindView(R.id.replacement_product_item_name_tv)
    TextView mReplacementProductNameTv;
    @BindView(R.id.replacement_product_item_number_tv)
    TextView mReplacementProductNumberTv;
    @BindView(R.id.replacement_product_item_layout)
    RelativeLayout mReplacementProductDetailLayout;
    @BindView(R.id.complaint_prod_det_repair_defective_part_selected_count_tv)
    TextView mRepairDefectivePartSelectedCountTv;
    @BindView(R.id.complaint_prod_det_repair_consume_parts_search_et)
    EditText mRepairConsumePartEt;
    @BindView(R.id.complaint_prod_det_repair_consumed_part_rv)
    RecyclerView mRepairConsumeSparePartRv;
    @BindView(R.id.complaint_prod_det_repair_consumed_part_stock_rv)
    RecyclerView mRepairConsumedSparePartStockRv;
    @BindView(R.id.complaint_prod_det_repair_consumed_part_rv_count)
    TextView mRepairConsumedSparePartRvCountTv;
    @BindView(R.id.complaint_prod_det_repair_consumed_part_selected_count_tv)
    TextView mRepairConsumedPartSelectedCountTv;
    @BindView(R.id.complaint_prod_det_repair_btn)
    CheckBox complaintProdDetRepairBtn;
    @BindView(R.id.complaint_prod_det_replacement_btn)
    CheckBox complaintProdDetReplacementBtn;
    @BindView(R.id.complaint_prod_det_payment_mode_tv)
    TextView complaintProdDetPaymentMode;
    @BindView(R.id.complaint_prod_det_signature_mode_tv)
    TextView complaintProdDetSignatureModeTv;
    @BindView(R.id.complaint_prod_det_signature_mode_layout)
    LinearLayout complaintProdDetSignatureModeLayout;
    @BindView(R.id.generate_bill_layout)
    LinearLayout generateBillLayout;
    @BindView(R.id.generate_bill_tv)
    TextView generateBillTv;


    /**
     * The application context, used only for toasts. Dialogs and adapters get the activity.
     */
    private Context mContext;
    private RestApiService mRestApiService;

    /**
     * Decoded from "callDetail", and replaced by the server's copy after every successful change.
     */
    private Call mCall;
    private String mCallId = "";
    private CustomerProduct mCustomerProduct;
    /**
     * The model picked in UpdateProductActivity ("updateProduct"); an empty object after Back.
     */
    private ReplacementProduct mUpdateProduct;

    private SparePartsAdapter mSparePartsAdapter;
    private DefectiveSparePartStockAdapter mDefectiveSparePartStockAdapter;
    private ConsumeSparePartAdapter mConsumeSparePartAdapter;
    private ConsumeSparePartStockAdapter mConsumeSparePartStockAdapter;
    private ReplacementProductAdapter mReplacementProductAdapter;
    /**
     * The last defective-part search results, handed back to SparePartsAdapter with each new
     * call so that MapConsumeSparePartDialog sees the current consumed parts.
     */
    private ArrayList<DefectiveSparePart> mDefectiveSparePartList = new ArrayList<>();
    /**
     * The last replacement search, kept to find the serial number of the stock that was picked.
     */
    private ReplacementProductResponse mReplacementProductResponse;
    /**
     * Serial number of the replacement stock picked in this screen; null until one is picked.
     */
    private String mReplacementSerialNumber;

    /**
     * Kept so it can be closed once the bill is generated; the dialog stays open after submit.
     */
    private GenerateBillDialog mGenerateBillDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_product_detail);
        // Binding must follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        init();
    }

    /**
     * initVariables decodes mCall, which everything after it reads. The model chosen in
     * UpdateProductActivity is sent last, once the call is shown.
     */
    private void init() {
        initVariables();
        initViews();
        setSparePartAdapters();
        setReplacementProductAdapter();
        if (mCall != null) {
            showCallDetails();
            showSparePartStocks();
            showReplacementProduct();
            callGetCustomerProductData();
            if (mUpdateProduct != null && mUpdateProduct.getId() != null) {
                callUpdateProductModelApi(mUpdateProduct.getId());
            }
        }
    }

    private void initVariables() {
        mContext = SmartenSEApplication.getInstance();
        mRestApiService = ServerApiClient.getApi();

        String json = getIntent().getStringExtra("callDetail");
        mCall = ServerApiClient.buildGsonConverter().fromJson(json, Call.class);
        if (mCall != null) {
            mCallId = mCall.getId();
        }
        String updateProductJson = getIntent().getStringExtra("updateProduct");
        if (updateProductJson != null) {
            mUpdateProduct = ServerApiClient.buildGsonConverter().fromJson(updateProductJson, ReplacementProduct.class);
        }
    }

    /**
     * The layout is shared with BillDetailActivity. Here the repair/replacement choice, the
     * payment mode and the charges entry are shown, and the bill's fields and the close reason,
     * which only BillDetailActivity binds, are hidden; the repair and replacement sections follow
     * their check boxes.
     */
    private void initViews() {
        mRepairReplacementBtnLayout.setVisibility(View.VISIBLE);
        mPaymentModeLayout.setVisibility(View.VISIBLE);
        generateBillLayout.setVisibility(View.VISIBLE);
        generateBillTv.setVisibility(View.VISIBLE);
        findViewById(R.id.bill_details_layout).setVisibility(View.GONE);
        findViewById(R.id.call_close_layout).setVisibility(View.GONE);

        // Neither view has a handler in the binding, so their clicks are set here.
        mPaymentModeLayout.setOnClickListener(v -> openUpdatePaymentDetailDialog());
        generateBillTv.setOnClickListener(v -> openCallChargesDialog());

        // A call that already has parts or a replacement product opens with that section shown.
        if (mCall != null) {
            if ((mCall.getDefectiveSparePartStocks() != null && !mCall.getDefectiveSparePartStocks().isEmpty())
                    || (mCall.getReplacedSparePartStocks() != null && !mCall.getReplacedSparePartStocks().isEmpty())) {
                complaintProdDetRepairBtn.setChecked(true);
            }
            if (mCall.getReplacedProductStock() != null) {
                complaintProdDetReplacementBtn.setChecked(true);
            }
        }
        mRepairLayout.setVisibility(complaintProdDetRepairBtn.isChecked() ? View.VISIBLE : View.GONE);
        mReplacementLayout.setVisibility(complaintProdDetReplacementBtn.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void setSparePartAdapters() {
        mSparePartsAdapter = new SparePartsAdapter(this, this, mCall);
        mRepairDefectiveSparePartRv.setLayoutManager(new LinearLayoutManager(this));
        mRepairDefectiveSparePartRv.setItemAnimator(new DefaultItemAnimator());
        mRepairDefectiveSparePartRv.setAdapter(mSparePartsAdapter);

        mDefectiveSparePartStockAdapter = new DefectiveSparePartStockAdapter(this, this);
        mRepairDefectiveSparePartStockRv.setLayoutManager(new LinearLayoutManager(this));
        mRepairDefectiveSparePartStockRv.setItemAnimator(new DefaultItemAnimator());
        mRepairDefectiveSparePartStockRv.setAdapter(mDefectiveSparePartStockAdapter);

        mConsumeSparePartAdapter = new ConsumeSparePartAdapter(this, this, this, false);
        mRepairConsumeSparePartRv.setLayoutManager(new LinearLayoutManager(this));
        mRepairConsumeSparePartRv.setItemAnimator(new DefaultItemAnimator());
        mRepairConsumeSparePartRv.setAdapter(mConsumeSparePartAdapter);

        mConsumeSparePartStockAdapter = new ConsumeSparePartStockAdapter(this, this, this);
        mRepairConsumedSparePartStockRv.setLayoutManager(new LinearLayoutManager(this));
        mRepairConsumedSparePartStockRv.setItemAnimator(new DefaultItemAnimator());
        mRepairConsumedSparePartStockRv.setAdapter(mConsumeSparePartStockAdapter);
    }

    private void setReplacementProductAdapter() {
        mReplacementProductAdapter = new ReplacementProductAdapter(this, this);
        mReplacementConsumeProductRv.setLayoutManager(new LinearLayoutManager(this));
        mReplacementConsumeProductRv.setItemAnimator(new DefaultItemAnimator());
        mReplacementConsumeProductRv.setAdapter(mReplacementProductAdapter);
    }

    /**
     * Fills the call's own fields, as BillDetailActivity does. Called again whenever the server
     * returns a changed call.
     */
    private void showCallDetails() {
        complaintProdDetComNumValTv.setText(mCall.getRequestNumber());
        complaintProdDetProdNameValTv.setText(mCall.getCustomerProductName());
        showSerialNumber(mCall.getCustomerProductSerialNumber());
        complaintProdDetProdCatValTv.setText(mCall.getCustomerProductCategory());
        complaintProdDetProdModelValTv.setText(mCall.getCustomerProductModel());
        complaintInvoiceNumber.setText(mCall.getCustomerProductInvoiceNumber());

        // Replaced by the in/out of warranty label once the customer product has loaded.
        if (mCustomerProduct == null) {
            complaintProdDetProdWarStatValTv.setText(mCall.getExtendedWarrantyRequestReason());
        }

        complaintProdDetProdPriConValTv.setText(mCall.getPrimaryConcern());
        complaintProdDetProdSecConValTv.setText(mCall.getSecondaryConcern());
        complaintProdDetProdFaultCodeValTv.setText(mCall.getFaultCode());

        attachImage(BuildConfig.IMAGE_BASE_URL + mCall.getCustomerProductImageId(), complaintProdDetProdImageIv);
        attachImage(BuildConfig.IMAGE_BASE_URL + mCall.getCustomerWarrantyImageId(), complaintProdDetWarrantyImageIv);
        attachImage(BuildConfig.IMAGE_BASE_URL + mCall.getCustomerBillImageId(), complaintProdDetBillImageIv);
    }

    /**
     * A serial number containing "TEMP" is shown in red, any other in black.
     */
    private void showSerialNumber(String serialNumber) {
        complaintProdDetProdSerialNumValTv.setText(serialNumber);
        if (serialNumber != null && serialNumber.contains("TEMP")) {
            complaintProdDetProdSerialNumValTv.setTextColor(getResources().getColor(R.color.Red));
        } else {
            complaintProdDetProdSerialNumValTv.setTextColor(getResources().getColor(R.color.Black));
        }
    }

    /**
     * Shows the defective and consumed spare parts already recorded on the call.
     */
    private void showSparePartStocks() {
        ArrayList<DefectiveSparePartStock> defectiveStocks = new ArrayList<>();
        if (mCall.getDefectiveSparePartStocks() != null) {
            defectiveStocks.addAll(mCall.getDefectiveSparePartStocks());
        }
        ArrayList<ReplacedSparePartStock> consumedStocks = new ArrayList<>();
        if (mCall.getReplacedSparePartStocks() != null) {
            consumedStocks.addAll(mCall.getReplacedSparePartStocks());
        }
        mDefectiveSparePartStockAdapter.setmDefectiveSparePartList(defectiveStocks);
        mConsumeSparePartStockAdapter.setmConsumeSparePartList(consumedStocks);
        mRepairDefectivePartSelectedCountTv.setText(defectiveStocks.size() + " Spare parts added");
        mRepairConsumedPartSelectedCountTv.setText(consumedStocks.size() + " Spare parts added");

        // The search rows hand this call to MapConsumeSparePartDialog, so it must be the current one.
        mSparePartsAdapter.setmDefectiveSparePartList(mDefectiveSparePartList, mCall);
    }

    /**
     * With a replacement product on the call its details replace the search; without one the
     * search is shown.
     */
    private void showReplacementProduct() {
        if (mCall.getReplacedProductStock() != null) {
            mReplacementConsumeSearchLayout.setVisibility(View.GONE);
            mReplacementConsumeProductRv.setVisibility(View.GONE);
            mReplacementProductDetailLayout.setVisibility(View.VISIBLE);
            mReplacementProductNameTv.setText(mCall.getReplacedProductStock().getItemDescription());
            mReplacementProductNumberTv.setText(mCall.getReplacedProductStock().getItemCode());
        } else {
            mReplacementConsumeSearchLayout.setVisibility(View.VISIBLE);
            mReplacementConsumeProductRv.setVisibility(View.VISIBLE);
            mReplacementProductDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the customer product linked to this call, which supplies purchase date, mode, source
     * and warranty state.
     */
    private void callGetCustomerProductData() {
        GetCustomerProductPresenter getCustomerProductPresenter = new GetCustomerProductPresenter(new GetCustomerProductUsecase(mRestApiService));
        getCustomerProductPresenter.setCustProdid(mCall.getCustomerProductId());
        getCustomerProductPresenter.setmAuthToken(PrefManager.getAuthToken());
        getCustomerProductPresenter.attachView(new ScreenResponseView<CustomerProduct>() {
            @Override
            public void getResponse(Response<ApiResponse<CustomerProduct>> response) {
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
                initPurchaseDetailView();
            }

        });
    }

    private void initPurchaseDetailView() {
        if (mCustomerProduct != null) {
            complaintProdDetProdDopValTv.setText(DateConvertor.showDate(mCustomerProduct.getDop()));
            complaintProdDetProdPurModeValTv.setText(mCustomerProduct.getProductModel());
            complaintProdDetProdPurSourceValTv.setText(mCustomerProduct.getPurchaseSource());
            showDealerDistributor();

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
            showDealerDistributor();
        }
    }

    /**
     * edit_dealer_distributor_iv edits this row, so the call's dealer or distributor name, once
     * set, is shown in place of the purchase source.
     */
    private void showDealerDistributor() {
        String dealerDistributor = mCall.getDealerOrDistributorName();
        if (dealerDistributor != null && dealerDistributor.trim().length() > 0) {
            complaintProdDetProdPurSourceValTv.setText(dealerDistributor);
        }
    }

    /***************************************** Product details *****************************************/

    @OnClick(R.id.complaint_prod_det_serial_num_edit_iv)
    void onClickProductSerialNumEditIv() {
        openSerialNumberDialog(mCall.getCustomerProductSerialNumber());
    }

    /**
     * The replacement product becomes the customer's product, so its serial number is offered as
     * the customer product's new serial number.
     */
    @OnClick(R.id.consumed_prod_det_serial_num_edit_iv)
    void onClickConsumedProductSerialNumEdit() {
        if (mCall.getReplacedProductStock() == null) {
            AppToast.showToast(mContext, "Please Select Product");
            return;
        }
        // Reopened after the pick, the screen knows the serial number only from the call's replacement stock.
        ProductStock replacementStock = mCall.getReplacedProductStock().getProductStock();
        openSerialNumberDialog(mReplacementSerialNumber != null ? mReplacementSerialNumber
                : replacementStock != null ? replacementStock.getSerialNumber() : mCall.getCustomerProductSerialNumber());
    }

    private void openSerialNumberDialog(String serialNumber) {
        final EditText serialNumberEt = new EditText(this);
        serialNumberEt.setSingleLine(true);
        serialNumberEt.setText(serialNumber);
        new AlertDialog.Builder(this)
                .setTitle("Update Serial Number")
                .setView(serialNumberEt)
                .setPositiveButton("Update", (dialog, which) -> {
                    String newSerialNumber = serialNumberEt.getText().toString().trim();
                    if (newSerialNumber.length() > 0) {
                        callUpdateSerialNumberApi(newSerialNumber);
                    } else {
                        AppToast.showToast(mContext, "Please enter Serial Number");
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void callUpdateSerialNumberApi(String serialNumber) {
        UpdateProductSerialNumberPresenter presenter = new UpdateProductSerialNumberPresenter(new UpdateProductSerialNumberUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setId(mCallId);
        presenter.setSerialNumber(serialNumber);
        presenter.setmContext(mContext);
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Serial Number Updated!");
                showSerialNumber(mCall.getCustomerProductSerialNumber());
            }
        });
    }

    @OnClick(R.id.complaint_prod_det_prod_dop_iv)
    void onClickUpdateDOPIv() {
        if (mCustomerProduct == null) {
            AppToast.showToast(mContext, "Product Info Not Found!");
            return;
        }
        UpdateDOPDialog updateDOPDialog = new UpdateDOPDialog(this, this, getSupportFragmentManager(), mCustomerProduct, mCallId);
        updateDOPDialog.show();
    }

    @OnClick(R.id.edit_dealer_distributor_iv)
    void onClickUpdateDealer() {
        EditDealerDistributorDialog editDealerDistributorDialog = new EditDealerDistributorDialog(this, this, mCallId, this);
        editDealerDistributorDialog.show();
    }

    @OnClick(R.id.edit_invoice_iv)
    void onClickUpdateInvoice() {
        EditInvoiceDialog editInvoiceDialog = new EditInvoiceDialog(this, this, mCallId, this);
        editInvoiceDialog.show();
    }

    @OnClick(R.id.edit_primary_concern_iv)
    void onClickComplaintProdPriConIv() {
        CallPrimaryConcernDialog callPrimaryConcernDialog = new CallPrimaryConcernDialog(this, this, mCallId, this);
        callPrimaryConcernDialog.show();
    }

    /**
     * UpdateProductActivity comes back by starting this screen again with the chosen model under
     * "updateProduct", so this one is finished.
     */
    @OnClick(R.id.update_product_detail_iv)
    void onClickUpdateProductDetailIv() {
        Intent intent = new Intent(this, UpdateProductActivity.class);
        intent.putExtra("callDetail", ServerApiClient.buildGsonConverter().toJson(mCall, Call.class));
        startActivity(intent);
        finish();
    }

    private void callUpdateProductModelApi(String productId) {
        UpdateProductModelPresenter presenter = new UpdateProductModelPresenter(new UpdateProductModelUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmCallId(mCallId);
        presenter.setmProductId(productId);
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Product Model Updated!");
                showCallDetails();
                callGetCustomerProductData();
            }
        });
    }

    @Override
    public void updateDealerDistributor(String dealerDistributor) {
        mCall.setDealerOrDistributorName(dealerDistributor);
        complaintProdDetProdPurSourceValTv.setText(dealerDistributor);
    }

    @Override
    public void updateInvoice(String invoiceNumber) {
        mCall.setCustomerProductInvoiceNumber(invoiceNumber);
        complaintInvoiceNumber.setText(invoiceNumber);
    }

    @Override
    public void updateConcern(String concern) {
        mCall.setPrimaryConcern(concern);
        complaintProdDetProdPriConValTv.setText(concern);
    }

    /**
     * Called by UpdateDOPDialog once the purchase date is saved, and by CallChargesDialog once the
     * charges are saved. Both hand over the call the server returned.
     */
    @Override
    public void isCallRescheduled(boolean rescheduledCall, Call rescheduledCalls) {
        if (rescheduledCall && rescheduledCalls != null) {
            mCall = rescheduledCalls;
            showCallDetails();
            // The purchase date and warranty state are read from the customer product.
            callGetCustomerProductData();
        }
    }

    /***************************************** Photos *****************************************/

    @OnClick(R.id.complaint_prod_det_prod_image_upload_tv)
    void onClickProductImageUploadTv() {
        pickImage(REQUEST_PRODUCT_IMAGE);
    }

    @OnClick(R.id.complaint_prod_det_warranty_image_upload_tv)
    void onClickWarrantyImageUploadTv() {
        pickImage(REQUEST_WARRANTY_IMAGE);
    }

    @OnClick(R.id.complaint_prod_det_bill_image_upload_tv)
    void onClickBillImageUploadTv() {
        pickImage(REQUEST_BILL_IMAGE);
    }

    private void pickImage(int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_PRODUCT_IMAGE || requestCode == REQUEST_WARRANTY_IMAGE || requestCode == REQUEST_BILL_IMAGE)
                && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri imageUri = data.getData();
            MultipartBody.Part imagePart = AppUtils.prepareFilePart(this, "file", imageUri);
            if (imagePart != null) {
                callUploadImageApi(requestCode, imagePart);
            } else {
                AppToast.showToast(mContext, "Unable to read the image!");
            }
        }
    }

    /**
     * Uploads the picked image; the id it comes back with is then stored on the call as the
     * product, warranty or bill image, by request code.
     */
    private void callUploadImageApi(final int requestCode, MultipartBody.Part imagePart) {
        UploadImagePresenter uploadImagePresenter = new UploadImagePresenter(new UploadImageUsecase(mRestApiService));
        uploadImagePresenter.setmAuthToken(PrefManager.getAuthToken());
        uploadImagePresenter.setFile(imagePart);
        uploadImagePresenter.attachView(new ScreenResponseView<String>() {
            @Override
            public void getResponse(Response<ApiResponse<String>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess() && response.body().getobject() != null) {
                        String imageId = response.body().getobject();
                        if (requestCode == REQUEST_PRODUCT_IMAGE) {
                            callUpdateProductImageIdApi(imageId);
                        } else if (requestCode == REQUEST_WARRANTY_IMAGE) {
                            callUpdateWarrantyImageIdApi(imageId);
                        } else {
                            callUpdateBillImageIdApi(imageId);
                        }
                    } else {
                        AppToast.showToast(mContext, "Image Upload Failed!");
                    }
                } else {
                    showRequestFailed(response);
                }
            }

        });
    }

    private void callUpdateProductImageIdApi(final String imageId) {
        UpdateProductImageIdPresenter presenter = new UpdateProductImageIdPresenter(new UpdateProductImageIdUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmCallId(mCallId);
        presenter.setmProductImageId(imageId);
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Product Image Updated!");
                attachImage(BuildConfig.IMAGE_BASE_URL + imageId, complaintProdDetProdImageIv);
            }
        });
    }

    private void callUpdateWarrantyImageIdApi(final String imageId) {
        UpdateWarrantyImageIdPresenter presenter = new UpdateWarrantyImageIdPresenter(new UpdateWarrantyImageIdUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmCallId(mCallId);
        presenter.setmWarrantyImageId(imageId);
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Warranty Image Updated!");
                attachImage(BuildConfig.IMAGE_BASE_URL + imageId, complaintProdDetWarrantyImageIv);
            }
        });
    }

    private void callUpdateBillImageIdApi(final String imageId) {
        UpdateBillImageIdPresenter presenter = new UpdateBillImageIdPresenter(new UpdateBillImageIdUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmCallId(mCallId);
        presenter.setmBillImageId(imageId);
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Bill Image Updated!");
                attachImage(BuildConfig.IMAGE_BASE_URL + imageId, complaintProdDetBillImageIv);
            }
        });
    }

    private void attachImage(String url, CircularImageView circularImageView) {
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .tag(this)
                .into(circularImageView);
    }

    /***************************************** Repair *****************************************/

    @OnClick(R.id.complaint_prod_det_repair_btn)
    void onClickRepairBtn() {
        mRepairLayout.setVisibility(complaintProdDetRepairBtn.isChecked() ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.complaint_prod_det_repair_defective_parts_search_et)
    void onTextChangesRepairDefectiveSparePartEt() {
        String searchKeyword = mRepairDefectivePartEt.getText().toString();
        if (searchKeyword.trim().length() > 0) {
            callSearchSparePartApi(searchKeyword, true);
        } else {
            mDefectiveSparePartList = new ArrayList<>();
            mSparePartsAdapter.setmDefectiveSparePartList(mDefectiveSparePartList, mCall);
            mRepairDefectiveSparePartRvCountTv.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(R.id.complaint_prod_det_repair_consume_parts_search_et)
    void onTextChangesRepairConsumeSparePartEt() {
        String searchKeyword = mRepairConsumePartEt.getText().toString();
        if (searchKeyword.trim().length() > 0) {
            callSearchSparePartApi(searchKeyword, false);
        } else {
            mConsumeSparePartAdapter.setmDefectiveSparePartList(new ArrayList<DefectiveSparePart>());
            mRepairConsumedSparePartRvCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * Searches the spare parts of the call's product model, for the defective list or for the
     * consumed list. Like the pending dialog's search it shows no progress dialog.
     */
    private void callSearchSparePartApi(String searchKeyword, final boolean isDefective) {
        DefectiveSparePartRequest defectiveSparePartRequest = new DefectiveSparePartRequest();
        defectiveSparePartRequest.setModel(mCall.getCustomerProductModel());
        defectiveSparePartRequest.setQuery(searchKeyword);

        DefectiveSparePartPresenter defectiveSparePartPresenter = new DefectiveSparePartPresenter(new DefectiveSparePartUsecase(mRestApiService));
        defectiveSparePartPresenter.setmAuthToken(PrefManager.getAuthToken());
        defectiveSparePartPresenter.setPage(0);
        defectiveSparePartPresenter.setSize(50);
        defectiveSparePartPresenter.setmDefectiveSparePartRequest(defectiveSparePartRequest);
        defectiveSparePartPresenter.setQuery(searchKeyword);
        defectiveSparePartPresenter.setForAlternateModel(false);
        defectiveSparePartPresenter.attachView(new ResponseView<PageList<DefectiveSparePart>>() {
            @Override
            public void getResponse(Response<ApiResponse<PageList<DefectiveSparePart>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getobject() != null) {
                    ArrayList<DefectiveSparePart> sparePartList = response.body().getobject().getContent();
                    if (sparePartList == null) {
                        sparePartList = new ArrayList<>();
                    }
                    TextView countTv = isDefective ? mRepairDefectiveSparePartRvCountTv : mRepairConsumedSparePartRvCountTv;
                    countTv.setVisibility(View.VISIBLE);
                    countTv.setText(sparePartList.size() > 0 ? sparePartList.size() + " Spare parts found" : "No Spare parts found");
                    if (isDefective) {
                        mDefectiveSparePartList = sparePartList;
                        mSparePartsAdapter.setmDefectiveSparePartList(mDefectiveSparePartList, mCall);
                    } else {
                        mConsumeSparePartAdapter.setmDefectiveSparePartList(sparePartList);
                    }
                } else {
                    AppToast.showToast(mContext, "Something went wrong!");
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
     * Handed back by the spare part adapters and MapConsumeSparePartDialog. isUpdated picks the
     * add (true) or remove (false) endpoint, isNew the defective (true) or consumed (false) list.
     */
    @Override
    public void updateSparePart(boolean isUpdated, boolean isNew, DefectiveSparePartAddRequest sparePart) {
        DefectiveSparePartAddPresenter presenter = new DefectiveSparePartAddPresenter(new DefectiveSparePartAddUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmCallId(mCallId);
        presenter.setmDefectiveSparePartAddRequest(sparePart);
        presenter.setAdded(isUpdated);
        presenter.setDefectiveSparePart(isNew);
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Spare Parts Updated!");
                showSparePartStocks();
            }
        });
    }

    /***************************************** Replacement *****************************************/

    @OnClick(R.id.complaint_prod_det_replacement_btn)
    void onClickReplacementBtn() {
        mReplacementLayout.setVisibility(complaintProdDetReplacementBtn.isChecked() ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(R.id.complaint_prod_det_replacement_consume_parts_search_et)
    void onTextChangedReplacementProductEt() {
        String serialNumber = mReplacementConsumeProductEt.getText().toString();
        if (serialNumber.trim().length() > 0) {
            callReplacementProductApi(serialNumber);
        } else {
            mReplacementProductResponse = null;
            mReplacementProductAdapter.setmReplacementProductResponse(new ReplacementProductResponse());
        }
    }

    /**
     * Searches the usable product stock of the engineer's service centre by serial number.
     */
    private void callReplacementProductApi(String serialNumber) {
        ReplacementProductPresenter presenter = new ReplacementProductPresenter(new ReplacementProductUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmServiceCentreId(PrefManager.getBaseEmployee().getServiceCentreId());
        presenter.setmQuery(serialNumber);
        presenter.setSize(50);
        presenter.setPage(0);
        presenter.attachView(new ResponseView<ReplacementProductResponse>() {
            @Override
            public void getResponse(Response<ApiResponse<ReplacementProductResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getobject() != null) {
                    mReplacementProductResponse = response.body().getobject();
                    mReplacementProductAdapter.setmReplacementProductResponse(mReplacementProductResponse);
                } else {
                    AppToast.showToast(mContext, "Something went wrong!");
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
     * Handed back by ReplacementProductAdapter's add button with the product stock id; the stock
     * is put on the call, billable as the check box says.
     */
    @Override
    public void getSelectedReplacementProduct(String oldSerialNumber, ReplacementProduct replacementProduct) {
        final String productStockId = oldSerialNumber;
        final String serialNumber = getSearchedSerialNumber(productStockId);
        ReplacementProductSubmitPresenter presenter = new ReplacementProductSubmitPresenter(new ReplacementProductSubmitUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmCallId(mCallId);
        presenter.setmProductId(productStockId);
        presenter.setmBillable(mReplacementProductWarrantyCb.isChecked());
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Replacement Product Added!");
                mReplacementSerialNumber = serialNumber;
                mReplacementProductResponse = null;
                mReplacementProductAdapter.setmReplacementProductResponse(new ReplacementProductResponse());
                showReplacementProduct();
            }
        });
    }

    private String getSearchedSerialNumber(String productStockId) {
        if (mReplacementProductResponse != null && mReplacementProductResponse.getProductStocks() != null
                && mReplacementProductResponse.getProductStocks().getContent() != null) {
            for (ProductStock productStock : mReplacementProductResponse.getProductStocks().getContent()) {
                if (productStockId != null && productStockId.equals(productStock.getId())) {
                    return productStock.getSerialNumber();
                }
            }
        }
        return null;
    }

    @OnClick(R.id.replacement_product_item_remove_iv)
    void onClickReplacementProductRemoveIv() {
        ReplacementProductRemovePresenter presenter = new ReplacementProductRemovePresenter(new ReplacementProductRemoveUsecase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setmCallId(mCallId);
        presenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Replacement Product Removed!");
                mReplacementSerialNumber = null;
                showReplacementProduct();
            }
        });
    }

    /***************************************** Charges, bill, pending, payment *****************************************/

    /**
     * Opened from generate_bill_tv; its save comes back through isCallRescheduled.
     */
    private void openCallChargesDialog() {
        CallChargesDialog callChargesDialog = new CallChargesDialog(this, this, mCallId);
        callChargesDialog.show();
    }

    @OnClick(R.id.complaint_prod_det_generate_bill_tv)
    void onClickGenerateBillTv() {
        mGenerateBillDialog = new GenerateBillDialog(this, mCall, this);
        mGenerateBillDialog.show();
    }

    @Override
    public void generateBill(BillingDetails billingDetails) {
        GenerateBillPresenter generateBillPresenter = new GenerateBillPresenter(new GenerateBillUsecase(mRestApiService));
        generateBillPresenter.setmAuthToken(PrefManager.getAuthToken());
        generateBillPresenter.setmId(mCallId);
        generateBillPresenter.setBillingDetails(billingDetails);
        generateBillPresenter.attachView(new CallResponseView() {
            @Override
            void onCallUpdated() {
                AppToast.showToast(mContext, "Bill Generated Successfully!");
                if (mGenerateBillDialog != null && mGenerateBillDialog.isShowing()) {
                    mGenerateBillDialog.dismiss();
                }
                openBillDetailActivity();
            }
        });
    }

    /**
     * A billed call is worked in BillDetailActivity, which reads the call from "callDetail".
     */
    private void openBillDetailActivity() {
        Intent intent = new Intent(this, BillDetailActivity.class);
        intent.putExtra("callDetail", ServerApiClient.buildGsonConverter().toJson(mCall, Call.class));
        startActivity(intent);
        finish();
    }

    private void openCallPendingDialog() {
        CallPendingDialog callPendingDialog = new CallPendingDialog(this, this, mCallId, mCall.getCustomerProductModel(), this);
        callPendingDialog.show();
    }

    /**
     * The call is no longer open, so this screen closes and the list below it reloads.
     */
    @Override
    public void getCallPending(boolean isCallPending) {
        if (isCallPending) {
            finish();
        }
    }

    private void openUpdatePaymentDetailDialog() {
        UpdatePaymentDetailDialog updatePaymentDetailDialog = new UpdatePaymentDetailDialog(this, this);
        updatePaymentDetailDialog.show();
    }

    @Override
    public void updatePaymentModeDetails(final PAYMENT_MODE paymentMode, String paymentRefNumber, double amount, String paymentRemark) {
        UpdatePaymentDetailsPresenter presenter = new UpdatePaymentDetailsPresenter(new UpdatePaymentDetailsUseCase(mRestApiService));
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setPaymentDetails(new PaymentDetails(paymentMode, paymentRefNumber, amount, paymentRemark));
        presenter.attachView(new ScreenResponseView<PaymentHistory>() {
            @Override
            public void getResponse(Response<ApiResponse<PaymentHistory>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()) {
                        AppToast.showToast(mContext, "Payment Details Updated!");
                        complaintProdDetPaymentMode.setText(String.valueOf(paymentMode));
                    } else {
                        AppToast.showToast(mContext, response.body().getMessage());
                    }
                } else {
                    showRequestFailed(response);
                }
            }

        });
    }

    /***************************************** Menu and common *****************************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CALL_PENDING, Menu.NONE, "Mark Pending");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_CALL_PENDING:
                openCallPendingDialog();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shared by this screen's requests: the progress dialog while one runs, the error dialog when
     * it fails, and the login screen when the session has ended.
     */
    private abstract class ScreenResponseView<T> implements ResponseView<T> {

        @Override
        public void showDialogLoading() {
            ShowDialog.showSweetDialog(ComplaintProductDetailActivity.this, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
        }

        @Override
        public void dismissDialogLoading() {
            ShowDialog.dismissSweetDialog();
        }

        @Override
        public void showError() {
            ShowDialog.showErrorDialog(ComplaintProductDetailActivity.this, "Sorry try again!");
        }

        @Override
        public void statusCode(int errorCode) {
            if (errorCode == 403 || errorCode == 500 || errorCode == 401) {
                openLoginActivity();
            }
        }
    }

    /**
     * Shared by the requests that return the changed call: on success the returned call replaces
     * mCall before onCallUpdated runs; otherwise the server's message is shown.
     */
    private abstract class CallResponseView extends ScreenResponseView<Call> {

        abstract void onCallUpdated();

        @Override
        public void getResponse(Response<ApiResponse<Call>> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().isSuccess() && response.body().getobject() != null) {
                    mCall = response.body().getobject();
                    onCallUpdated();
                } else {
                    AppToast.showToast(mContext, response.body().getMessage());
                }
            } else {
                showRequestFailed(response);
            }
        }
    }

    /**
     * Shows the message of a non-2xx reply's error body, or "Request Failed" when it has none.
     */
    private void showRequestFailed(Response<?> response) {
        showErrorDialog(ServerApiClient.errorMessage(response, "Request Failed"));
    }

    public void showErrorDialog(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(message)
                .setContentText("")
                .setConfirmText("OK!")
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    private void openLoginActivity() {
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        startActivity(new Intent(ComplaintProductDetailActivity.this, LoginActivity.class));
        finish();
    }
}
