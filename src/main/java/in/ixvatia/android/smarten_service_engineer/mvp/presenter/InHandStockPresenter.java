/*
 * Fetches the stock held at one stock point for one STOCK_TYPE and passes the HTTP reply to a
 * view. The token, stock point id and type must be set before attachView. attachView shows a
 * loading dialog, then at once copies those values into the use case and starts its GET. The call
 * runs on an IO thread, and the view gets the Retrofit Response on the main thread, where the
 * dialog is then closed. The subscription is not stored, so none of the lifecycle methods can
 * cancel it.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.InHandStockUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class InHandStockPresenter implements Presenter<ResponseView<StocksResponse>> {

    private InHandStockUsecase inHandStockUsecase;
    /**
     * Raw ResponseView assigned in attachView; the error handler and the observer read it when the
     * reply arrives.
     */
    private ResponseView mResponseView;
    private String mAuthToken;
    private String stockPointId;
    private STOCK_TYPE type;

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    public InHandStockPresenter(InHandStockUsecase inHandStockUsecase) {
        this.inHandStockUsecase = inHandStockUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setStockPointId(String stockPointId) {
        this.stockPointId = stockPointId;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView<StocksResponse> mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        getInHandStocksData();
    }

    private void getInHandStocksData() {
        // The use case is configured from the fields at this moment, so setters called after
        // attachView only take effect on a later attachView.
        inHandStockUsecase.setmAuthToken(mAuthToken);
        inHandStockUsecase.setStockPointId(stockPointId);
        inHandStockUsecase.setType(type);
        // subscribeOn runs the request on the IO pool, and observeOn puts every later step on the
        // main thread, the error handler included, so the view is only called from the UI thread.
        inHandStockUsecase.executeGet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<StocksResponse>>>() {
                    @Override
                    public Response<ApiResponse<StocksResponse>> apply(Throwable throwable) {
                        // Passes the failed call's HTTP status to the view; a 404 reply gives
                        // statusCode(404).
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<StocksResponse>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<StocksResponse>> apiResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });
    }
}
