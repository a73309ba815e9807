/*
 * Shows the employee's usable spare-part stock in a RecyclerView. onCreate builds the REST service
 * and presenter, then fetches the employee's stock point on an IO thread. When that reply arrives
 * on the main thread, its stock point id is passed to the presenter along with the saved token,
 * and this activity is attached as the presenter's view. The stock reply reaches getResponse,
 * which turns it into list rows for the adapter. The adapter is created right after the first
 * request starts, before any reply is handled, because observeOn posts the reply to the main
 * thread after onCreate returns.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.InHandStockAdapter;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.domain.InHandStockUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.StockPointUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveStockModel;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockPoint;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.InHandStockPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.GetStocksData;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class InHandStockActivity extends AppCompatActivity implements ResponseView<StocksResponse> {

    @BindView(R.id.in_hand_stock_rv)
    RecyclerView inHandStockRv;

    /**
     * Holds the application context, not the activity, and is used for the adapter, layout manager
     * and toasts.
     */
    private Context mContext;
    private RestApiService mRestApiService;
    private InHandStockPresenter inHandStockPresenter;
    private InHandStockAdapter mInHandStockAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_hand_stock);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initVariables();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("In Hand Stocks");
        }
        // The adapter is set after the stock point request starts; the reply cannot be handled
        // before init finishes because it is posted to the main thread.
        callGetStockPointIdApi();
        setInHandStockRv();
    }

    /**
     * Looks up the stock point for the logged-in employee id using the token saved at login, then
     * starts the stock request from the reply.
     */
    private void callGetStockPointIdApi() {
        String authToken = PrefManager.getAuthToken();
        String empId = PrefManager.getBaseEmployee().getId();
        StockPointUsecase stockPointUsecase = new StockPointUsecase(mRestApiService);
        stockPointUsecase.setAuthToken(authToken);
        stockPointUsecase.setServiceCentreId(empId);
        stockPointUsecase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<StockPoint>>>() {
                    @Override
                    public Response<ApiResponse<StockPoint>> apply(Throwable throwable) throws Exception {
                        return null;
                    }
                }).subscribe(new DisposableObserver<Response<ApiResponse<StockPoint>>>() {
            @Override
            public void onNext(Response<ApiResponse<StockPoint>> value) {
                Logger.LogDebug("Generic Presenter", "onNext");
                // Continues only for a 2xx reply whose body holds a stock point; any other reply
                // ends the flow here without a stock request or a message.
                if (value.isSuccessful() && value.body() != null && value.body().getobject() != null) {
                    String stockPointId = value.body().getobject().getStockPointId();
                    callGetInHandStocksApi(stockPointId);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.LogDebug("Generic Presenter", "onError");
            }

            @Override
            public void onComplete() {
                Logger.LogDebug("Generic Presenter", "onComplete");
            }
        });
    }

    /**
     * Sets type USABLE, the stock point id and the token before attachView, so these values are in
     * place when the presenter is attached to this activity.
     */
    private void callGetInHandStocksApi(String stockPointId) {
        String authToken = PrefManager.getAuthToken();
        STOCK_TYPE type = STOCK_TYPE.USABLE;
        inHandStockPresenter.setmAuthToken(authToken);
        inHandStockPresenter.setStockPointId(stockPointId);
        inHandStockPresenter.setType(type);
        inHandStockPresenter.attachView(this);
    }

    /**
     * Must run before the stock point request and before setInHandStockRv, since both use the REST
     * service, presenter and context set here.
     */
    private void initVariables() {
        mContext = SmartenSEApplication.getInstance();
        mRestApiService = ServerApiClient.getApi();
        inHandStockPresenter = new InHandStockPresenter(new InHandStockUsecase(mRestApiService));
    }

    /**
     * Relies on ButterKnife.bind having run in onCreate, which fills inHandStockRv; otherwise the
     * RecyclerView calls would hit a null field.
     */
    private void setInHandStockRv() {
        mInHandStockAdapter = new InHandStockAdapter(mContext);
        inHandStockRv.setLayoutManager(new LinearLayoutManager(mContext));
        inHandStockRv.setAdapter(mInHandStockAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow, enabled in init, closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void getResponse(Response<ApiResponse<StocksResponse>> result) {
        // A non-2xx reply, or a 2xx reply with no body, shows the toast. A reply that passes this
        // check but fails the inner one leaves the list unchanged and shows nothing.
        if (result.isSuccessful() && result.body() != null) {
            // Both the aggregated stock list and the spare part map must be present before
            // conversion.
            if (result.body().isSuccess() && result.body().getobject() != null && result.body().getobject().getAggregatedSparePartStocks() != null && result.body().getobject().getSparePartMap() != null) {
                StocksResponse data = result.body().getobject();
                // GetStocksData converts the StocksResponse into the row list that replaces the
                // adapter's current data.
                ArrayList<DefectiveStockModel> stockModelArrayList = GetStocksData.getDefectiveStockList(data);
                mInHandStockAdapter.setmInHandStockList(stockModelArrayList);
            }
        } else {
            AppToast.showToast(mContext, "Request Failed");
        }
    }

    /**
     * These ResponseView callbacks do nothing here, so loading, errors and status codes give no
     * visible feedback on this screen.
     */
    @Override
    public void showError() {

    }

    @Override
    public void showDialogLoading() {

    }

    @Override
    public void dismissDialogLoading() {

    }

    @Override
    public void statusCode(int code) {

    }

}
