/*
 * Shows a dialog in which a service engineer marks a call as pending. It loads pending reasons
 * into a spinner, then shows a spare part search, a replacement product search or a remarks box,
 * depending on the chosen reason's type, and sends the choice to the server. On creation it binds
 * the views and requests up to 200 reasons. Choosing a reason clears earlier picks and builds new
 * adapters for the matching section. The spare part and product adapters report back through the
 * three listener interfaces this class implements, and submit checks those picks before it issues
 * the PUT for mCallId. A 401 or 403 reply to any of the four requests logs the user out and opens
 * the login screen.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.adapters.CallPendingSelectedSparePartAdapter;
import in.ixvatia.android.smarten_service_engineer.adapters.ConsumeSparePartAdapter;
import in.ixvatia.android.smarten_service_engineer.adapters.ReplacementProductAdapter;
import in.ixvatia.android.smarten_service_engineer.domain.CallPendingReasonUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.DefectiveSparePartUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.PutCallPendingUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.ReplacementProductUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.PendingCallListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.PendingCallSparePartRemoveListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.ReplacementProductSelectedListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingReason;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProductResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.CallPendingReasonPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.DefectiveSparePartPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.PutCallPendingPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.ReplacementProductPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

/**
 * The three interfaces are callbacks for the adapters this dialog creates; each adapter receives
 * this dialog as its listener, so picks and removals made in the lists land in the fields below.
 */
public class CallPendingDialog extends Dialog implements ReplacementProductSelectedListener,
        DefectiveSparePartUpdateListener, PendingCallSparePartRemoveListener {


    @BindView(R.id.call_pending_spinner)
    Spinner mPendingReasonSpinner;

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

    @BindView(R.id.complaint_prod_det_repair_consume_part_alternate_cb)
    CheckBox mRepairConsumeAlternateCb;

    @BindView(R.id.complaint_prod_det_replacement_consume_parts_search_et)
    EditText mReplacementConsumeProductEt;

    @BindView(R.id.complaint_prod_det_replacement_consume_part_rv)
    RecyclerView mReplacementConsumeProductRv;

    @BindView(R.id.complaint_prod_det_replacement_consume_parts_layout)
    RelativeLayout mReplacementConsumeSearchLayout;

    @BindView(R.id.replacement_product_item_layout)
    RelativeLayout mReplacementProductDetailLayout;

    @BindView(R.id.replacement_product_item_name_tv)
    TextView mReplacementProductNameTv;

    @BindView(R.id.replacement_product_item_number_tv)
    TextView mReplacementProductNumberTv;

    @BindView(R.id.call_pending_repair_layout)
    LinearLayout mRepairLayout;

    @BindView(R.id.call_pending_product_layout)
    LinearLayout mProductLayout;

    @BindView(R.id.call_pending_remarks_layout)
    LinearLayout mRemarksLayout;

    @BindView(R.id.call_pending_remarks_et)
    EditText mRemarksEt;

    /**
     * Lists the parts already chosen with their quantities; it exists only after an NIS_S reason
     * is selected, and updateSparePart refreshes it.
     */
    private CallPendingSelectedSparePartAdapter mCallPendingSelectedSparePartAdapter;

    /**
     * Holds search results for spare parts; it stays null until an NIS_S reason is selected, which
     * the empty-search branch checks before use.
     */
    private ConsumeSparePartAdapter mConsumedSparePartsAdapter;
    /**
     * Holds product search results; it is built when an NIS_P reason is chosen.
     */
    private ReplacementProductAdapter mReplacementProductAdapter;

    private ArrayAdapter<CallPendingReason> mPendingReasonAdapter;

    /**
     * This is the same list the spinner adapter wraps, so positions reported by the spinner index
     * straight into it.
     */
    private ArrayList<CallPendingReason> mPendingReasonList;

    /**
     * Holds one entry per distinct spare part id, in the order the ids were first added;
     * quantities for those ids live in mSelectedSparePartMap.
     */
    private ArrayList<DefectiveSparePartAddRequest> mSelectedPartList;

    /**
     * Maps a spare part id to its chosen quantity; this map is sent as the spare parts of the
     * request when an NIS_S reason is submitted.
     */
    private HashMap<String, Integer> mSelectedSparePartMap;

    private RestApiService mRestApiService;

    private Context mContext;
    /**
     * Used for the progress and error dialogs and to start the login screen. The spare part
     * adapters cast it to AppCompatActivity, so it must be one.
     */
    private Activity mActivity;

    /**
     * The id of the call that the PUT marks as pending.
     */
    private String mCallId;
    /**
     * Sent as the model in every spare part search.
     */
    private String model;


    private PendingCallListener mPendingCallListener;
    /**
     * This is the only presenter kept in a field, so onDetachedFromWindow can stop a running PUT;
     * the other requests use local presenters.
     */
    private PutCallPendingPresenter mPutCallPendingPresenter;
    /**
     * Stays null until a reason is selected, and submit refuses to send while it is null.
     */
    private CallPendingReason mSelectedReason;
    /**
     * The picked replacement product; it is cleared when the reason changes or the pick is
     * cancelled.
     */
    private ReplacementProduct mReplacementProduct;

    public CallPendingDialog(Context context, Activity activity, String callId, String model,
                             PendingCallListener pendingCallListener) {
        // The context goes to Dialog for its theme and window; the activity is stored separately
        // because the sweet dialogs and the login screen need an Activity.
        super(context);
        mContext = context;
        mActivity = activity;
        mPendingCallListener = pendingCallListener;
        mCallId = callId;
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_call_pending);

        // Binding must follow setContentView so that the @BindView ids resolve in the inflated
        // layout and the @OnClick handlers attach.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Full width and content height, so the layout is not shrunk to the dialog's default
        // width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        init();
    }

    /**
     * The window goes when the dialog is dismissed or the screen under it is destroyed; a
     * mark-pending PUT still running is dropped then, so its reply does not reach a dialog that
     * is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPutCallPendingPresenter != null) {
            mPutCallPendingPresenter.onStop();
        }
    }

    private void init() {
        // Variables come first because the spinner adapter wraps mPendingReasonList, which must
        // exist before the adapter is built.
        initVariables();

        setSpinnerAdapter();

        // The spinner starts empty and fills when this request returns.
        callGetPendingReasonApi();
    }

    private void initVariables() {
        mPendingReasonList = new ArrayList<>();
        mSelectedPartList = new ArrayList<>();
        mSelectedSparePartMap = new HashMap<>();

        mRestApiService = ServerApiClient.getApi();
    }

    private void setSpinnerAdapter() {
        // A new adapter is built over the shared list each time; after the reason request refills
        // the list, calling this again makes the spinner show the new contents.
        mPendingReasonAdapter = new ArrayAdapter<CallPendingReason>(mContext, R.layout.support_simple_spinner_dropdown_item,
                mPendingReasonList);
        mPendingReasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mPendingReasonSpinner.setAdapter(mPendingReasonAdapter);
    }

    public void onSelectedPendingReason(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the spinner and indexes mPendingReasonList, whose order matches
        // the spinner's adapter.
        String type = mPendingReasonList.get(position).getType();
        mSelectedReason = mPendingReasonList.get(position);

        // Any earlier spare parts or product are dropped on every change of reason, so a request
        // never carries picks made under another reason.
        mSelectedSparePartMap.clear();
        mSelectedPartList.clear();
        mReplacementProduct = null;

        // The type is compared without regard to case, so "nis_s" also shows the repair section. A
        // non-null type outside the three known ones changes no visibility and leaves whichever
        // section was shown before.
        if (type != null) {
            if (type.equalsIgnoreCase("NIS_S")) {
                mRepairLayout.setVisibility(View.VISIBLE);
                mProductLayout.setVisibility(View.GONE);
                mRemarksLayout.setVisibility(View.GONE);

                // Like the product search below, fresh adapters drop earlier results and picks.
                setSparePartRv();
            }else if (type.equalsIgnoreCase("NIS_P")) {
                mRepairLayout.setVisibility(View.GONE);
                mProductLayout.setVisibility(View.VISIBLE);
                mRemarksLayout.setVisibility(View.GONE);

                setReplacementProductRv();
            }else if (type.equalsIgnoreCase("NOT_FOUND")) {
                mRepairLayout.setVisibility(View.GONE);
                mProductLayout.setVisibility(View.GONE);
                mRemarksLayout.setVisibility(View.VISIBLE);
            }
        }else {
            // A reason without a type hides all three sections, and submit then sends only the
            // reason id.
            mRepairLayout.setVisibility(View.GONE);
            mProductLayout.setVisibility(View.GONE);
            mRemarksLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Search results are listed with their add buttons in one list, the chosen parts with their
     * quantities in the other.
     */
    private void setSparePartRv() {
        mConsumedSparePartsAdapter = new ConsumeSparePartAdapter(mContext, (AppCompatActivity) mActivity, this, true);
        // The layout manager and adapter are set again on every NIS_S selection, replacing the
        // views' earlier setup.
        mRepairConsumeSparePartRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRepairConsumeSparePartRv.setAdapter(mConsumedSparePartsAdapter);
        mCallPendingSelectedSparePartAdapter = new CallPendingSelectedSparePartAdapter(mContext, (AppCompatActivity) mActivity, this);
        mRepairConsumedSparePartStockRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRepairConsumedSparePartStockRv.setAdapter(mCallPendingSelectedSparePartAdapter);
    }

    private void setReplacementProductRv() {
        mReplacementProductAdapter = new ReplacementProductAdapter(mContext, this);
        mReplacementConsumeProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The product list is also rebuilt on each NIS_P selection, which drops any results from
        // an earlier search.
        mReplacementConsumeProductRv.setItemAnimator(new DefaultItemAnimator());
        mReplacementConsumeProductRv.setAdapter(mReplacementProductAdapter);
    }

    private void callGetPendingReasonApi() {
        // Every request reads the token from preferences at call time, so a token stored after
        // login is picked up without rebuilding the dialog.
        String mAuthToken = PrefManager.getAuthToken();

        // A new client is built here rather than the field, since this runs from init right after
        // the field is set.
        RestApiService mRestApiService = ServerApiClient.getApi();
        CallPendingReasonUsecase mCallPendingReasonUsecase = new CallPendingReasonUsecase(mRestApiService);
        CallPendingReasonPresenter mCallPendingReasonPresenter = new CallPendingReasonPresenter(mCallPendingReasonUsecase);

        mCallPendingReasonPresenter.setmAuthToken(mAuthToken);
        // Page 0 with size 200 fetches the reasons in one request; any reasons past the first 200
        // would not appear.
        mCallPendingReasonPresenter.setmSize(200);
        mCallPendingReasonPresenter.setmPage(0);

        mCallPendingReasonPresenter.attachView(new ResponseView<PageList<CallPendingReason>>() {
            @Override
            public void getResponse(Response<ApiResponse<PageList<CallPendingReason>>> mResponse) {
                if (mResponse.isSuccessful() && mResponse.body() != null) {
                    if (mResponse.body().isSuccess()) {
                        // The list is cleared before refilling, so a repeated response does not
                        // duplicate reasons; a null page or content leaves the spinner empty.
                        mPendingReasonList.clear();
                        if (mResponse.body().getobject() != null
                                && mResponse.body().getobject().getContent() != null)
                            mPendingReasonList.addAll(mResponse.body().getobject().getContent());

                        setSpinnerAdapter();
                    }
                } else {
                    AppToast.showToast(mContext, "Something went wrong!");
                }
            }

            @Override
            public void showDialogLoading() {
                // 5 is the progress dialog type
                ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(mActivity, "Sorry try again!");
            }

            @Override
            public void statusCode(int code) {
                // 401 and 403 both mean the stored session is no longer accepted, so the user is
                // sent back to log in.
                if (code == 403 || code == 401) {
                    openLoginActivity();
                }
            }
        });
    }

    private void openLoginActivity() {
        // The login flag, token and employee are cleared before the login screen opens, so the app
        // does not reuse the rejected session.
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intent);
        // Finishing the host activity removes the screen under this dialog, so the back button
        // does not return to it.
        mActivity.finish();
    }

    public void onTextChangesRepairConsumeSparePartEt() {
        String searchKeyword = mRepairConsumePartEt.getText().toString();
        // An input of spaces counts as empty. Empty input clears the results and hides the count
        // instead of searching.
        if (searchKeyword.trim().length() > 0) {
            // The checkbox decides whether the server searches parts for alternate models rather
            // than only the call's model.
            if (mRepairConsumeAlternateCb.isChecked())
                callGetConsumeSparePartApi(true, searchKeyword);
            else
                callGetConsumeSparePartApi(false, searchKeyword);

        } else {
            // The adapter exists only once an NIS_S reason has been chosen, so clearing before
            // then is skipped.
            if (mConsumedSparePartsAdapter != null) {
                mConsumedSparePartsAdapter.setmDefectiveSparePartList(new ArrayList<DefectiveSparePart>());
                mRepairConsumedSparePartRvCountTv.setVisibility(View.GONE);
            }
        }
    }

    private void callGetConsumeSparePartApi(boolean forAlternateModel, String searchKeyword) {
        String mAuthToken = PrefManager.getAuthToken();

        // The keyword goes both into the request body and onto the presenter's query.
        DefectiveSparePartRequest mDefectiveSparePartRequest = new DefectiveSparePartRequest();
        mDefectiveSparePartRequest.setModel(model);
        mDefectiveSparePartRequest.setQuery(searchKeyword);

        DefectiveSparePartUsecase mDefectiveSparePartUsecase = new DefectiveSparePartUsecase(mRestApiService);
        DefectiveSparePartPresenter mDefectiveSparePartPresenter = new DefectiveSparePartPresenter(mDefectiveSparePartUsecase);

        mDefectiveSparePartPresenter.setmAuthToken(mAuthToken);
        // Only the first 50 matches are fetched, so the count text never shows more than 50 even
        // if more parts match.
        mDefectiveSparePartPresenter.setPage(0);
        mDefectiveSparePartPresenter.setSize(50);
        mDefectiveSparePartPresenter.setmDefectiveSparePartRequest(mDefectiveSparePartRequest);
        mDefectiveSparePartPresenter.setQuery(searchKeyword);
        mDefectiveSparePartPresenter.setForAlternateModel(forAlternateModel);

        mDefectiveSparePartPresenter.attachView(new ResponseView<PageList<DefectiveSparePart>>() {
            @Override
            public void getResponse(Response<ApiResponse<PageList<DefectiveSparePart>>> mResponse) {
                if (mResponse.isSuccessful() && mResponse.body() != null) {
                    if (mResponse.body().isSuccess()) {
                        // getobject() is read without a null check, unlike the reason and product
                        // responses.
                        ArrayList<DefectiveSparePart> mDefectiveSparePartList = mResponse.body().getobject().getContent();

                        // The count label is shown for any successful search, including one with
                        // no match, so the user sees "No Spare parts found" rather than nothing.
                        mRepairConsumedSparePartRvCountTv.setVisibility(View.VISIBLE);
                        if (mDefectiveSparePartList != null && mDefectiveSparePartList.size() > 0) {
                            mRepairConsumeSparePartRv.setVisibility(View.VISIBLE);
                            mConsumedSparePartsAdapter.setmDefectiveSparePartList(mDefectiveSparePartList);
                            // For example, three matches give the text "3 Spare parts found".
                            mRepairConsumedSparePartRvCountTv.setText(mDefectiveSparePartList.size() + " Spare parts found");
                        } else {
                            // An empty list replaces the old results, so parts from an earlier
                            // keyword do not stay listed under a new one.
                            mConsumedSparePartsAdapter.setmDefectiveSparePartList(new ArrayList<DefectiveSparePart>());
                            mRepairConsumeSparePartRv.setVisibility(View.GONE);
                            mRepairConsumedSparePartRvCountTv.setText("No Spare parts found");
                        }
                    } else {
                        AppToast.showToast(mContext, "Something went wrong!");
                    }
                } else {
                    AppToast.showToast(mContext, "Something went wrong!");
                }
            }

            // The loading and error callbacks are empty here, so searching while typing does not
            // pop a progress dialog on each change.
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
            public void statusCode(int code) {
                if (code == 401 || code == 403) {
                    openLoginActivity();
                }
            }
        });

    }

    public void onTextChangedReplacementProductEt() {
        String serialNumber = mReplacementConsumeProductEt.getText().toString();
        // As with parts, input of only spaces clears the results instead of searching.
        if (serialNumber.trim().length() > 0) {
            callGetReplacementProductApi(serialNumber);
        } else if (mReplacementProductAdapter != null) {
            // An empty response object is handed to the adapter to clear the listed products.
            mReplacementProductAdapter.setmReplacementProductResponse(new ReplacementProductResponse());
        }
    }

    /**
     * Searches the usable product stock of the engineer's service centre by serial number, as the
     * replacement search of the call screen does; like the spare part search it shows no dialog.
     */
    private void callGetReplacementProductApi(String serialNumber) {
        ReplacementProductPresenter mReplacementProductPresenter = new ReplacementProductPresenter(new ReplacementProductUsecase(mRestApiService));
        mReplacementProductPresenter.setmAuthToken(PrefManager.getAuthToken());
        // The search is limited to the service centre of the logged-in employee; a missing stored
        // employee would fail here.
        mReplacementProductPresenter.setmServiceCentreId(PrefManager.getBaseEmployee().getServiceCentreId());
        mReplacementProductPresenter.setmQuery(serialNumber);
        mReplacementProductPresenter.setSize(50);
        mReplacementProductPresenter.setPage(0);
        mReplacementProductPresenter.attachView(new ResponseView<ReplacementProductResponse>() {
            @Override
            public void getResponse(Response<ApiResponse<ReplacementProductResponse>> mResponse) {
                // All four checks must hold before the adapter is updated; any other reply shows a
                // single generic toast.
                if (mResponse.isSuccessful() && mResponse.body() != null && mResponse.body().isSuccess()
                        && mResponse.body().getobject() != null) {
                    mReplacementProductAdapter.setmReplacementProductResponse(mResponse.body().getobject());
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
            public void statusCode(int code) {
                if (code == 401 || code == 403) {
                    openLoginActivity();
                }
            }
        });
    }

    @Override
    public void getSelectedReplacementProduct(String type, ReplacementProduct mReplacementProduct) {
        // The picked product replaces any earlier one, and submit sends its id.
        this.mReplacementProduct = mReplacementProduct;
        // The search box is hidden while a product is picked, and the cancel icon restores it.
        mReplacementConsumeSearchLayout.setVisibility(View.GONE);
        mReplacementProductDetailLayout.setVisibility(View.VISIBLE);

        // Results are cleared, so the list does not stay open under the detail card.
        mReplacementProductAdapter.setmReplacementProductResponse(new ReplacementProductResponse());

        mReplacementProductNameTv.setText(mReplacementProduct.getSkuDescription());
        // The second line of the card shows the product's SKU group.
        mReplacementProductNumberTv.setText(mReplacementProduct.getSkuGroup());

    }

    /**
     * This swaps the layouts back and clears mReplacementProduct, so submit needs another
     * product to be picked.
     */
    @OnClick(R.id.replacement_product_cancel_iv)
    public void onClickRemoveProductIv() {
        mReplacementProduct = null;
        mReplacementConsumeSearchLayout.setVisibility(View.VISIBLE);
        mReplacementProductDetailLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.call_pending_btn_submit)
    public void onClickSubmitBtn() {
        // Submit needs a reason first. The type then decides which one of spare parts, product id
        // or remarks is required and attached.
        if (mSelectedReason != null) {
            CallPendingRequest mCallPendingRequest = new CallPendingRequest();
            // Each request carries the reason id; the fields below add only the payload for that
            // reason's type.
            mCallPendingRequest.setId(mSelectedReason.getId());
            if (mSelectedReason.getType() != null) {
                if (mSelectedReason.getType().equalsIgnoreCase("NIS_S")) {
                    // For example, after parts "A" and "B" are picked, the map {A=2, B=1} is sent;
                    // with no part picked, a toast is shown and nothing is sent.
                    if (mSelectedSparePartMap != null && mSelectedSparePartMap.size() > 0) {
                        mCallPendingRequest.setSpareParts(mSelectedSparePartMap);
                    } else {
                        AppToast.showToast(mContext, "Please Select Spare Parts");
                        return;
                    }
                } else if (mSelectedReason.getType().equalsIgnoreCase("NIS_P")) {
                    if (mReplacementProduct != null) {
                        mCallPendingRequest.setProductId(mReplacementProduct.getId());
                    } else {
                        AppToast.showToast(mContext, "Please Select Product");
                        return;
                    }
                } else if (mSelectedReason.getType().equalsIgnoreCase("NOT_FOUND")) {
                    // Remarks of only spaces are refused, but accepted remarks are sent untrimmed.
                    String remarks = mRemarksEt.getText().toString();
                    if (remarks != null && remarks.trim().length() > 0) {
                        mCallPendingRequest.setOtherRemarks(remarks);
                    }else {
                        AppToast.showToast(mContext, "Please enter Remarks");
                        return;
                    }
                }
            }

            // A reason whose type is null or outside the three known ones reaches this call with
            // only its id.
            callPutCallPendingApi(mCallPendingRequest);
        }else {
            AppToast.showToast(mContext, "Please Select Pensing Reason!");
        }
    }

    @OnClick(R.id.call_pending_btn_cancel)
    public void onClickCancelBtn() {
        // Dismissal also detaches the window, which stops a PUT still in flight.
        this.dismiss();
    }

    private void callPutCallPendingApi(CallPendingRequest mCallPendingRequest) {
        String mAuthToken = PrefManager.getAuthToken();

        PutCallPendingUsecase mPutCallPendingUsecase = new PutCallPendingUsecase(mRestApiService);
        // The presenter is stored in the field, not a local, so onDetachedFromWindow can stop it.
        mPutCallPendingPresenter = new PutCallPendingPresenter(mPutCallPendingUsecase);

        mPutCallPendingPresenter.setmAuthToken(mAuthToken);
        mPutCallPendingPresenter.setmCallId(mCallId);
        mPutCallPendingPresenter.setmCallPendingRequest(mCallPendingRequest);

        mPutCallPendingPresenter.attachView(new ResponseView<Call>() {
            @Override
            public void getResponse(Response<ApiResponse<Call>> mResponse) {
                if (mResponse.isSuccessful() && mResponse.body() != null) {
                    if (mResponse.body().isSuccess()) {
                        // On success the caller is told first, then the dialog closes.
                        mPendingCallListener.getCallPending(true);
                        dismiss();
                    }
                    // This toast shows Retrofit's HTTP status message, not the body's; it appears
                    // whether the body reports success or failure.
                    AppToast.showToast(mContext, mResponse.message());
                }else {
                    AppToast.showToast(mContext, "Something went wrong!");
                }
            }

            @Override
            public void showDialogLoading() {
                // 5 is the progress dialog type
                ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(mActivity, "Sorry try again!");
            }

            @Override
            public void statusCode(int code) {
                if (code == 403 || code == 401) {
                    openLoginActivity();
                }
            }
        });
    }

    @Override
    public void updateSparePart(boolean isSelected, boolean isAdd, DefectiveSparePartAddRequest mDefectiveSparePartAddRequest) {
        // The spare part id is the key. A repeat pick only overwrites the quantity, while a new id
        // is also appended to the list. For example, adding part A with quantity 1 and then with
        // quantity 3 leaves A=3 in the map and one entry for A in the list.
        if (mSelectedSparePartMap.containsKey(mDefectiveSparePartAddRequest.getSparePartId())) {
            mSelectedSparePartMap.put(mDefectiveSparePartAddRequest.getSparePartId(), mDefectiveSparePartAddRequest.getQuantity());
        } else {
            mSelectedSparePartMap.put(mDefectiveSparePartAddRequest.getSparePartId(), mDefectiveSparePartAddRequest.getQuantity());
            mSelectedPartList.add(mDefectiveSparePartAddRequest);
        }
        // Both structures are handed to the selected-part adapter, which exists because this
        // callback comes from the NIS_S search list.
        mCallPendingSelectedSparePartAdapter.setmConsumeSparePartList(mSelectedPartList, mSelectedSparePartMap);
    }

    @Override
    public void getSelectedSparePart(HashMap<String, Integer> mRemovedSparePartHashMap, ArrayList<DefectiveSparePartAddRequest> mDefectiveSparePartAddRequests) {
        // The remaining parts replace the contents in place rather than reassigning the fields, so
        // map and list stay the same objects and submit sends exactly what is left after a
        // removal.
        mSelectedSparePartMap.clear();
        mSelectedSparePartMap.putAll(mRemovedSparePartHashMap);
        mSelectedPartList.clear();
        mSelectedPartList.addAll(mDefectiveSparePartAddRequests);
    }
}
