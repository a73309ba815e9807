/*
 * Sends a PUT for one stock transfer, identified only by its id and an auth token, and reports the
 * response to a view. attachView shows a loading dialog and starts the request, so setAuthToken
 * and setStockTransferId must be called before it. Results arrive on the main thread. A response
 * is passed to the view and the dialog is dismissed. An HTTP error reports its status code before
 * showError is called.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.StockPackUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class StockPackPresenter implements Presenter<ResponseView> {

    /**
     * Both are null until set and are read only when attachView starts the request.
     */
    private String authToken, stockTransferId;
    private StockPackUseCase useCase;
    private ResponseView responseView;

    public StockPackPresenter(StockPackUseCase useCase) {
        this.useCase = useCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStockTransferId(String stockTransferId) {
        this.stockTransferId = stockTransferId;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void attachView(ResponseView responseView) {
        this.responseView = responseView;
        this.responseView.showDialogLoading();
        repsonsePutData();
    }

    @SuppressWarnings("unchecked")
    private void repsonsePutData() {
        // No request body is set on the use case; only the token and id go with the call.
        useCase.setAuthToken(authToken);
        useCase.setStockTransferId(stockTransferId);
        Observable<Response<ApiResponse<StockTransfer>>> response =
                useCase.executePut();
        response.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                onErrorReturn(throwable -> {
                    responseView.statusCode(((HttpException) throwable).response().code());
                    return null;
                }).subscribe(new DisposableObserver<Response<ApiResponse<StockTransfer>>>() {
            @Override
            public void onNext(Response<ApiResponse<StockTransfer>> response) {
                // The whole Retrofit Response is passed on, and the view decides what counts as
                // success.
                responseView.getResponse(response);
                responseView.dismissDialogLoading();
            }

            @Override
            public void onError(Throwable e) {
                responseView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Empty; stopping does not affect a request already in flight.
     */
    @Override
    public void onStop() {

    }
}
