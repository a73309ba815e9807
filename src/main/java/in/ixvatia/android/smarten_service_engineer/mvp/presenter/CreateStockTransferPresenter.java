/*
 * Posts a StockTransferRequest through CreateStockTransferUseCase and passes the Retrofit
 * response, typed as ApiResponse of StockTransfer, to a ResponseView. The token and request are
 * set first. attachView shows a loading dialog and starts the post at once, with the work on the
 * io scheduler and results on the main thread. Both onNext and onError dismiss the dialog.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.CreateStockTransferUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransferRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class CreateStockTransferPresenter implements Presenter<ResponseView> {

    private CreateStockTransferUseCase useCase;
    private ResponseView responseView;
    private String authToken;
    /**
     * Handed to the use case as given; a null value is passed through without a check here.
     */
    private StockTransferRequest stockTransferRequest;

    public CreateStockTransferPresenter(CreateStockTransferUseCase useCase) {
        this.useCase = useCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStockTransferRequest(StockTransferRequest stockTransferRequest) {
        this.stockTransferRequest = stockTransferRequest;
    }

    /**
     * Must come after setAuthToken and setStockTransferRequest, since the post starts here and
     * reads both fields.
     */
    @Override
    public void attachView(ResponseView responseView) {
        this.responseView = responseView;
        responseView.showDialogLoading();
        responsePostData();
    }

    private void responsePostData() {
        useCase.setAuthToken(authToken);
        useCase.setStockTransferRequest(stockTransferRequest);

        // Any failure maps to null, which RxJava 2 refuses as a value, so onError runs. There the
        // dialog is dismissed and the error shown, and getResponse is not called.
        useCase.executePost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> null)
                .subscribe(new DisposableObserver<Response<ApiResponse<StockTransfer>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<StockTransfer>> response) {
                        // The view gets the response before the dialog goes away.
                        responseView.getResponse(response);
                        responseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        responseView.dismissDialogLoading();
                        responseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate() {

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

}
