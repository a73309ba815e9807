/*
 * Shows one stock transfer and lets the user generate its bill or reject it. The transfer arrives
 * as JSON in the "stockTransfer" intent extra. initVariables decodes it and builds one presenter
 * per server request, all on one REST service and the stored auth token. init runs that first
 * because the three lists read the decoded transfer. Two lists show the transfer's spare-part
 * stocks, and the product list is given product details once the by-ids request answers. Reject
 * remarks come back from a dialog through rejectStockTransfer.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.StockTransferProductsAdapter;
import in.ixvatia.android.smarten_service_engineer.adapters.StockTransferProductsAdapterDetail;
import in.ixvatia.android.smarten_service_engineer.adapters.StockTransferProductsAdapterDetailTimeType;
import in.ixvatia.android.smarten_service_engineer.dialogs.RejectStockTransferDialog;
import in.ixvatia.android.smarten_service_engineer.domain.GetProductByIdsUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.RejectStockTransferUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.StockTransferBillGenerateUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RejectStockTransferListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Product;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RejectRemarks;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartStocks;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.model.TransferProductStock;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetProductByIdsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.RejectStockTransferPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.StockTransferBillGeneratePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Acts as the RejectStockTransferListener for the reject dialog it opens, so the remarks the user
 * enters come back to this activity.
 */
public class StockTransferBillActivity extends AppCompatActivity implements RejectStockTransferListener {

    /**
     * Set to this activity in initVariables; every dialog and toast in the response callbacks uses
     * it, so it must be set before any request is made.
     */
    private Context context;
    /**
     * Read once from PrefManager; each presenter is given it before its callbacks are attached.
     */
    private String authToken;

    /**
     * Decoded from the intent in initVariables; its id, product stocks and spare-part stocks drive
     * every list and request here.
     */
    private StockTransfer stockTransfer;
    private GetProductByIdsPresenter getProductByIdsPresenter;
    private RejectStockTransferPresenter rejectStockTransferPresenter;
    private StockTransferBillGeneratePresenter stockTransferBillGeneratePresenter;

    /**
     * Built from the transfer's product stocks, then given the fetched products through
     * setProducts when the by-ids response succeeds.
     */
    private StockTransferProductsAdapter stockTransferProductsAdapter;
    StockTransferProductsAdapterDetail stockTransferProductsAdapterDetail;
    StockTransferProductsAdapterDetailTimeType stockTransferProductsAdapterDetailTimeType;
    private SparePartStocks detail;

    @BindView(R.id.stock_transfer_products_rv_time)
    RecyclerView productsRvTime;
    @BindView(R.id.stock_transfer_products_rv_detail)
    RecyclerView productsRvDetail;

    @BindView(R.id.stock_transfer_products_rv)
    RecyclerView productsRv;


    /**
     * Kept hidden: onCreate and setStockTransferDetails both set it to GONE.
     */
    @BindView(R.id.ok_btn)
    Button okBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer_bill);

        // The up arrow this shows is handled in onOptionsItemSelected, which finishes the
        // activity.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The bound views are null until this runs, so the two setVisibility calls and init must
        // come after it.
        ButterKnife.bind(this);
        okBtn.setVisibility(View.GONE);
        // The product list is hidden but still gets its adapter and the fetched products.
        productsRv.setVisibility(View.GONE);
        init();
    }

    private void init() {
        // Must come first: the list setup and the by-ids request read stockTransfer and the
        // presenters that this sets.
        initVariables();

        SparePartStocks sparePartStocks = new SparePartStocks();
        setStockTransferProductsRv();
        ArrayList<StockTransfer> stockTransfers = new ArrayList<>();
        stockTransfers.add(stockTransfer);
        // The time list and the detail list get the same spare-part list, each through its own
        // adapter.
        setStockTransferProductsRvTime(stockTransfer.getSparePartStocks());
        setStockTransferProductsRvDetail(stockTransfer.getSparePartStocks());

        // Runs after setStockTransferProductsRv so the adapter already exists when the response
        // calls setProducts.
        callGetProductsByIdsApi();
    }

    /**
     * Wired by StockTransferBillActivity_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.bill_generate_btn)
    public void onClickBillGenerateBtn() {
        callStockTransferBillGenerateApi();
    }

    /**
     * Token and transfer id are set on the presenter before attachView hands it the callbacks for
     * loading, errors and the result.
     */
    private void callStockTransferBillGenerateApi() {

        stockTransferBillGeneratePresenter.setAuthToken(authToken);
        stockTransferBillGeneratePresenter.setStockTransferId(stockTransfer.getId());
        stockTransferBillGeneratePresenter.attachView(new ResponseView<StockTransfer>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(context, "Sorry try again!");
            }

            @Override
            public void statusCode(int errorCode) {
                // Only 401, 403 and 500 produce the session-expired toast; any other code shows
                // nothing from this callback.
                if (errorCode == 403 || errorCode == 500 || errorCode == 401)
                    Toast.makeText(context, "Oops!! Session Expired!\nPlease Login and try again!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getResponse(Response<ApiResponse<StockTransfer>> response) {

                // Success needs all three: an HTTP success, a non-null body and the body's own
                // success flag.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {

                    StockTransfer stockTransfer = response.body().getobject();
                    if (stockTransfer != null) {

                        Toast.makeText(context, "Bill Generated Successfully!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached on every other outcome, such as an HTTP failure, a false success flag or
                // a null object.
                Toast.makeText(context, "Bill is already generated.", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Passes this activity as the listener; the remarks return through rejectStockTransfer, which
     * calls callRejectStockTransferApi.
     */
    @OnClick(R.id.reject_btn)
    public void onClickRejectBtn() {
        RejectStockTransferDialog rejectStockTransferDialog = new RejectStockTransferDialog(context, this);
        rejectStockTransferDialog.show();
    }

    /**
     * Same flow as the bill request, with the user's remarks wrapped in RejectRemarks and sent
     * along with the transfer id.
     */
    private void callRejectStockTransferApi(String remarks) {

        rejectStockTransferPresenter.setAuthToken(authToken);
        rejectStockTransferPresenter.setStockTransferId(stockTransfer.getId());
        rejectStockTransferPresenter.setRejectRemarks(new RejectRemarks(remarks));
        rejectStockTransferPresenter.attachView(new ResponseView<StockTransfer>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(context, "Sorry try again!");
            }

            @Override
            public void statusCode(int errorCode) {
                if (errorCode == 403 || errorCode == 500 || errorCode == 401)
                    Toast.makeText(context, "Oops!! Session Expired!\nPlease Login and try again!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getResponse(Response<ApiResponse<StockTransfer>> response) {

                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {

                    StockTransfer stockTransfer = response.body().getobject();
                    if (stockTransfer != null) {

                        Toast.makeText(context, "Stock Transfer Rejected Successfully!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Shown for an HTTP failure, a false success flag or a missing object alike.
                Toast.makeText(context, "Error : Unable to Reject Stock Transfer!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void setStockTransferProductsRv() {

        stockTransferProductsAdapter = new StockTransferProductsAdapter(context, stockTransfer.getProductStocks());
        productsRv.setLayoutManager(new LinearLayoutManager(context));
        productsRv.setItemAnimator(new DefaultItemAnimator());
        productsRv.setAdapter(stockTransferProductsAdapter);
    }

    /**
     * The time list and the detail list are set up the same way and differ only in the adapter
     * class.
     */
    private void setStockTransferProductsRvTime(ArrayList<SparePartStocks> sparePartStocks) {

        stockTransferProductsAdapterDetailTimeType = new StockTransferProductsAdapterDetailTimeType(context, sparePartStocks);
        productsRvTime.setLayoutManager(new LinearLayoutManager(context));
        productsRvTime.setItemAnimator(new DefaultItemAnimator());
        productsRvTime.setAdapter(stockTransferProductsAdapterDetailTimeType);
    }

    private void setStockTransferProductsRvDetail(ArrayList<SparePartStocks> sparePartStocks) {

        stockTransferProductsAdapterDetail = new StockTransferProductsAdapterDetail(context, sparePartStocks);
        productsRvDetail.setLayoutManager(new LinearLayoutManager(context));
        productsRvDetail.setItemAnimator(new DefaultItemAnimator());
        productsRvDetail.setAdapter(stockTransferProductsAdapterDetail);
    }

    /**
     * Sends the product ids of the transfer's product stocks. On success the products go to the
     * product adapter; a null list leaves the adapter unchanged, and failures surface only through
     * showError and statusCode.
     */
    private void callGetProductsByIdsApi() {
        getProductByIdsPresenter.setAuthToken(authToken);
        getProductByIdsPresenter.setProductsIds(getProductIdsForStockTransfer());
        getProductByIdsPresenter.attachView(new ResponseView<ArrayList<Product>>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(context, "Sorry try again!");
            }

            @Override
            public void statusCode(int errorCode) {
                if (errorCode == 403 || errorCode == 500 || errorCode == 401)
                    Toast.makeText(context, "Oops!! Session Expired!\nPlease Login and try again!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getResponse(Response<ApiResponse<ArrayList<Product>>> response) {

                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {

                    ArrayList<Product> products = response.body().getobject();
                    if (products != null) {

                        stockTransferProductsAdapter.setProducts(products);
                    }
                }

            }
        });
    }

    /**
     * Maps each product id to its stock's serial number. A repeated product id keeps the last
     * serial, because put overwrites: stocks ("A", "s1") then ("A", "s2") give {"A"="s2"}.
     */
    private HashMap<String, String> getSerialNumberHashMap() {

        HashMap<String, String> productsSNHashMap = new HashMap<>();

        for (TransferProductStock transferProductStock : stockTransfer.getProductStocks()) {

            productsSNHashMap.put(transferProductStock.getProductStock().getProductId(), transferProductStock.getProductStock().getSerialNumber());
        }

        return productsSNHashMap;
    }

    /**
     * One id per product stock, in list order, with duplicates kept; if the transfer has no
     * product stock list, the result is an empty list.
     */
    private ArrayList<String> getProductIdsForStockTransfer() {

        ArrayList<String> productIds = new ArrayList<>();

        if (stockTransfer.getProductStocks() != null) {

            for (TransferProductStock transferProductStock : stockTransfer.getProductStocks()) {

                productIds.add(transferProductStock.getProductStock().getProductId());
            }
        }

        return productIds;
    }

    /**
     * Keeps the OK button hidden, as onCreate does.
     */
    private void setStockTransferDetails() {

        int size = stockTransfer.getSparePartStocks().size();
        okBtn.setVisibility(View.GONE);


        int statusValue = stockTransfer.getStatus().ordinal();
    }

    private void initVariables() {

        context = StockTransferBillActivity.this;

        Intent intent = getIntent();
        // The extra holds the transfer as JSON, decoded with the same Gson setup the REST client
        // builds.
        String stockTransferString = intent.getStringExtra("stockTransfer");
        stockTransfer = ServerApiClient.buildGsonConverter().fromJson(stockTransferString, StockTransfer.class);

        authToken = PrefManager.getAuthToken();

        // One REST service instance is shared by the three use cases below.
        RestApiService restApiService = ServerApiClient.getApi();

        getProductByIdsPresenter = new GetProductByIdsPresenter(new GetProductByIdsUseCase(restApiService));

        rejectStockTransferPresenter = new RejectStockTransferPresenter(new RejectStockTransferUseCase(restApiService));

        stockTransferBillGeneratePresenter = new StockTransferBillGeneratePresenter(new StockTransferBillGenerateUseCase(restApiService));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void rejectStockTransfer(String remarks) {

        callRejectStockTransferApi(remarks);
    }
}
