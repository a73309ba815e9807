/*
 * Sends the stock transfer id and RejectRemarks through the use case's PUT and passes the reply to
 * a view. These and the token are set first. attachView shows a loading dialog and starts the
 * request at once. The request runs on an IO thread, and results reach the view on the main
 * thread, where the dialog is then closed.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.RejectStockTransferUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RejectRemarks;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class RejectStockTransferPresenter implements Presenter<ResponseView> {

    private ResponseView responseView;
    private RejectStockTransferUseCase useCase;
    private String authToken;
    private String stockTransferId;

    private RejectRemarks rejectRemarks;

    public RejectStockTransferPresenter(RejectStockTransferUseCase useCase) {
        this.useCase = useCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStockTransferId(String stockTransferId) {
        this.stockTransferId = stockTransferId;
    }

    public void setRejectRemarks(RejectRemarks rejectRemarks) {
        this.rejectRemarks = rejectRemarks;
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
    public void attachView(ResponseView responseView) {
        this.responseView = responseView;
        responseView.showDialogLoading();
        responsePutData();
    }

    private void responsePutData() {

        // Fields are read at this point, so values set after attachView reach the use case only on
        // a later attachView.
        useCase.setAuthToken(authToken);
        useCase.setStockTransferId(stockTransferId);
        useCase.setRejectRemarks(rejectRemarks);
        // The error handler is a lambda placed after observeOn, so it runs on the main thread like
        // the observer.
        useCase.executePut().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> {
                    // Gives the view the failed call's HTTP status; a 400 reply yields
                    // statusCode(400).
                    responseView.statusCode(((HttpException) e).response().code());
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<StockTransfer>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<StockTransfer>> apiResponse) {
                        responseView.getResponse(apiResponse);
                        // Closes the loading dialog once the view holds the response.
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
}
