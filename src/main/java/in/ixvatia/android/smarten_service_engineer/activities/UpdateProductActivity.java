/*
 * Lets the user search replacement products for a call and hands the chosen one back to
 * ComplaintProductDetailActivity. The call arrives as JSON in the "callDetail" extra. Each edit to
 * the search box reaches onTextChangeComplaintProdSearch, which clears the list for blank text or
 * requests matching products. The adapter reports a choice through updateProduct, which reopens
 * the detail screen with the call and the product as JSON and then finishes. Going back sends an
 * empty product the same way.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.UpdateProductAdapter;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateProductListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateProductPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;

import retrofit2.Response;

public class UpdateProductActivity extends AppCompatActivity implements UpdateProductListener {

    @BindView(R.id.complaint_prod_search_et)
    EditText complaintProdSearchEt;

    @BindView(R.id.complaint_prod_search_rv)
    RecyclerView mComplaintProdSearchRv;

    /**
     * Set to the application instance, not this activity; the adapter and toasts use it.
     */
    private Context mContext;
    private RestApiService mRestApiService;
    private UpdateProductAdapter mProductOptionsAdapter;
    /**
     * Decoded from the intent, and serialized again into every updateProduct call.
     */
    private Call mCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_product);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Runs before setProductOptionAdapter because the adapter is built with mContext.
        initVariables();
        setProductOptionAdapter();
        getIntentData();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void getIntentData() {

        Intent intent = getIntent();
        String callDetailString = intent.getStringExtra("callDetail");
        mCall = ServerApiClient.buildGsonConverter().fromJson(callDetailString, Call.class);
    }

    private void setProductOptionAdapter() {
        mProductOptionsAdapter = new UpdateProductAdapter(mContext, this, this);
        mComplaintProdSearchRv.setLayoutManager(new LinearLayoutManager(mContext));
        mComplaintProdSearchRv.setItemAnimator(new DefaultItemAnimator());
        mComplaintProdSearchRv.setAdapter(mProductOptionsAdapter);
    }

    private void initVariables() {
        mContext = SmartenSEApplication.getInstance();
        mRestApiService = ServerApiClient.getApi();
    }

    /**
     * Called by the binding's text watcher on each edit. "   " trims to length 0 and clears the
     * list. " ab" is sent as typed, spaces included, because only the length check uses trim.
     */
    public void onTextChangeComplaintProdSearch() {
        String query = complaintProdSearchEt.getText().toString();
        if (query.trim().length() > 0) {
            callGetAvailableProductsApi(query);
        } else {
            if (mProductOptionsAdapter != null) {
                mProductOptionsAdapter.setmProductOptionList(new ArrayList<>());
            }
        }
    }

    private void callGetAvailableProductsApi(final String query) {
        String authToken = PrefManager.getAuthToken();
        // A new presenter is built for each query. A response is only shown if its query still
        // matches the current search text.
        UpdateProductPresenter updateProductPresenter = new UpdateProductPresenter(new UpdateProductUseCase(mRestApiService));
        updateProductPresenter.setmAuthToken(authToken);
        updateProductPresenter.setmQuery(query);
        updateProductPresenter.attachView(new ResponseView<PageList<ReplacementProduct>>() {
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

            @Override
            public void getResponse(Response<ApiResponse<PageList<ReplacementProduct>>> response) {
                // With "ab" typed and then "abc", the late reply for "ab" no longer equals the
                // text and is dropped, so an older result cannot overwrite a newer one.
                if (!query.equals(complaintProdSearchEt.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() &&
                        response.body() != null) {
                    if (response.body().isSuccess()) {
                        ArrayList<ReplacementProduct> chipsList = response.body().getobject().getContent();
                        // A null or empty content list clears the results instead of keeping the
                        // previous ones.
                        if (chipsList != null && chipsList.size() > 0) {
                            mProductOptionsAdapter.setmProductOptionList(chipsList);
                        } else {
                            mProductOptionsAdapter.setmProductOptionList(new ArrayList<>());
                        }
                    } else {
                        // The body's false success flag and an HTTP failure below show the same
                        // message.
                        AppToast.showToast(mContext, "Something went wrong!");
                    }
                } else {
                    AppToast.showToast(mContext, "Something went wrong!");
                }
            }
        });
    }

    @Override
    public void updateProduct(ReplacementProduct updatedProd) {

        Intent intent = new Intent(this, ComplaintProductDetailActivity.class);
        String callDetail = ServerApiClient.buildGsonConverter().toJson(mCall, Call.class);
        intent.putExtra("updateProduct", ServerApiClient.buildGsonConverter().toJson(updatedProd, ReplacementProduct.class));
        intent.putExtra("callDetail", callDetail);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The superclass call runs first; the detail screen is then started with an empty
        // ReplacementProduct and the same call.
        super.onBackPressed();
        updateProduct(new ReplacementProduct());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, so it also hands back an empty product.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
