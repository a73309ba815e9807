/*
 * Posts a RevenueRequest through RevenueUseCase and delivers the PaymentHistory reply to a
 * ResponseView. The request object and auth token are set first. attachView then shows the loading
 * dialog and calls getUpdateProductDOP, which copies both onto the use case and runs executePost
 * on the io scheduler, with results observed on the main thread. A failure reports the HTTP status
 * code to the view through statusCode before onError calls showError. A success is delivered with
 * getResponse followed by dismissDialogLoading.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.RevenueUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RevenueRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class RevenuePresenter implements Presenter<ResponseView> {

    private RevenueUseCase useCase;
    private ResponseView mResponseView;
    private String mAuthToken;
    /**
     * This is the POST input; the same object set here is handed to the use case, so changes made
     * to it before attachView are included.
     */
    private RevenueRequest revenueRequest;

    public void setRevenueRequest(RevenueRequest revenueRequest) {
        this.revenueRequest = revenueRequest;
    }

    public RevenuePresenter(RevenueUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onCreate() {

    }

    public void setmAuthToken(String authToken){
        this.mAuthToken = authToken;
    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        getUpdateProductDOP();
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

    /**
     * Posts the stored revenue request and wires its result to the view.
     */
    private void getUpdateProductDOP(){
        useCase.setAuthToken(mAuthToken);
        useCase.setRevenueRequest(revenueRequest);
        useCase.executePost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> {
                    mResponseView.statusCode(((HttpException) e).response().code());
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PaymentHistory>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PaymentHistory>> successfulResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(successfulResponse);
                        // The dialog closes only after the view has the response; the error path
                        // leaves it open.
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
