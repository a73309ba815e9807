/*
 * Fetches a paged list of stock transfers filtered by STOCK_TARNSFER_STATUS and creator, and
 * passes the response to a ResponseView. The setters store the token, status and createdBy, and
 * all three must be set before attachView. attachView shows the loading dialog and starts the GET
 * straight away. The request runs on the IO scheduler and results arrive on the Android main
 * thread. A failed HTTP call reports its status code to the view.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetStockTransferUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TARNSFER_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class GetStockTransferPresenter implements Presenter<ResponseView> {
    private String authToken;
    private GetStockTransferUseCase useCase;
    private STOCK_TARNSFER_STATUS status;
    private String createdBy;
    private ResponseView responseView;

    public GetStockTransferPresenter(GetStockTransferUseCase useCase) {
        this.useCase = useCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStatus(STOCK_TARNSFER_STATUS status) {
        this.status = status;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView view) {
        // Storing the view comes before the request starts, because every callback below reads
        // this field.
        responseView = view;
        responseView.showDialogLoading();
        responseGetData();
    }

    /**
     * The three values are copied into the use case just before executeGet. A status or creator
     * that was never set reaches it as null.
     */
    private void responseGetData() {
        useCase.setAuthToken(authToken);
        useCase.setStatus(status);
        useCase.setCreatedBy(createdBy);
        useCase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // The fallback reads the HTTP status code from the failure's response and
                    // passes it to statusCode, so the view can react to, for example, 403 or 404.
                    responseView.statusCode(((HttpException) throwable).response().code());
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<StockTransfer>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<StockTransfer>>> response) {
                        // The page of transfers goes to the view unchanged, then the loading
                        // dialog is dismissed. onError below only calls showError.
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
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
