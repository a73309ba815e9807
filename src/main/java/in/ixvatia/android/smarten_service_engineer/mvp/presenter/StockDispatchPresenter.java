/*
 * Sends a PUT with a DispatchStockRequest body for one stock transfer and reports the result to a
 * view. The token, transfer id and body are held here until attachView. attachView shows a loading
 * dialog and starts the call straight away. Network work runs on an IO thread. On the main thread
 * the response goes to the view and the dialog is dismissed. An HTTP error first passes its status
 * code to the view and then ends in showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.StockDispatchUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DispatchStockRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class StockDispatchPresenter implements Presenter<ResponseView> {

    private String authToken, stockTransferId;
    private StockDispatchUseCase useCase;
    private ResponseView responseView;
    /**
     * Request body; stays null unless setDispatchStockRequest runs before attachView. The getter
     * returns the stored object itself.
     */
    private DispatchStockRequest dispatchStockRequest;

    public DispatchStockRequest getDispatchStockRequest() {
        return dispatchStockRequest;
    }

    public void setDispatchStockRequest(DispatchStockRequest dispatchStockRequest) {
        this.dispatchStockRequest = dispatchStockRequest;
    }

    public StockDispatchPresenter(StockDispatchUseCase useCase) {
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
        // Each attach fires a fresh PUT, so the setters must be called before this.
        this.responseView = responseView;
        this.responseView.showDialogLoading();
        repsonsePutData();
    }

    @SuppressWarnings("unchecked")
    private void repsonsePutData() {
        useCase.setAuthToken(authToken);
        useCase.setStockTransferId(stockTransferId);
        // This body is the only input that sets dispatch apart from the pack and bill-generate
        // presenters, which send just the token and id.
        useCase.setDispatchStockRequest(dispatchStockRequest);
        Observable<Response<ApiResponse<StockTransfer>>> response = useCase.executePut();
        response.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                onErrorReturn(throwable -> {
                    responseView.statusCode(((HttpException) throwable).response().code());
                    // RxJava 2 rejects the null replacement, so onNext never runs for a failure.
                    return null;
                }).subscribe(new DisposableObserver<Response<ApiResponse<StockTransfer>>>() {
            @Override
            public void onNext(Response<ApiResponse<StockTransfer>> response) {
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

    @Override
    public void onStop() {

    }
}
