/*
 * Issues a PUT against one stock transfer, identified by its id and an auth token, and routes the
 * outcome to a view. Values from the two setters are read only when attachView runs. attachView
 * opens a loading dialog and fires the call at once. The call runs on the IO scheduler. On the
 * main thread a response is handed to getResponse and the dialog is closed. An HTTP error passes
 * its code to statusCode and then ends in showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.StockTransferBillGenerateUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class StockTransferBillGeneratePresenter implements Presenter<ResponseView> {

    /**
     * Null until their setters run; the request uses whatever they hold at attach time.
     */
    private String authToken, stockTransferId;
    private StockTransferBillGenerateUseCase useCase;
    private ResponseView responseView;

    public StockTransferBillGeneratePresenter(StockTransferBillGenerateUseCase useCase) {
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
        // Repeated attaches send repeated PUTs, since nothing here checks for a request in
        // progress.
        this.responseView = responseView;
        this.responseView.showDialogLoading();
        repsonsePutData();
    }

    @SuppressWarnings("unchecked")
    private void repsonsePutData() {
        // Both values must reach the use case before executePut builds the observable.
        useCase.setAuthToken(authToken);
        useCase.setStockTransferId(stockTransferId);
        Observable<Response<ApiResponse<StockTransfer>>> response =
                useCase.executePut();
        response.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                onErrorReturn(throwable -> {
                    // Only an HttpException carries a response code; any other throwable fails
                    // this cast and reaches onError directly.
                    responseView.statusCode(((HttpException) throwable).response().code());
                    // Returning null makes RxJava 2 raise an error, so the failure path always
                    // ends in showError.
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

    /**
     * Empty; the PUT started in attachView is left running.
     */
    @Override
    public void onStop() {

    }
}
