/*
 * Posts a PaymentDetails object through the injected use case and passes the PaymentHistory
 * response to a ResponseView. After setmAuthToken and setPaymentDetails, attachView shows a
 * loading dialog and calls getUpdateProductDOP, which copies both values into the use case and
 * subscribes. The request runs on the RxJava io scheduler, and the callbacks run on the Android
 * main thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdatePaymentDetailsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdatePaymentDetailsPresenter implements Presenter<ResponseView>{
    private UpdatePaymentDetailsUseCase useCase;
    private String mAuthToken;
    private ResponseView mResponseView;
    /**
     * Passed to the use case unchanged at attach time, and it is null if setPaymentDetails was
     * never called.
     */
    private PaymentDetails paymentDetails;

    public UpdatePaymentDetailsPresenter(UpdatePaymentDetailsUseCase useCase) {
        this.useCase = useCase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Order matters: the view is saved, the dialog is shown and then the request is sent, since
     * every callback reaches mResponseView.
     */
    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        this.mResponseView.showDialogLoading();
        getUpdateProductDOP();
    }

    private void getUpdateProductDOP() {
        useCase.setAuthToken(mAuthToken);
        useCase.setPaymentDetails(paymentDetails);
        useCase.executePost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // The cast expects a Retrofit HttpException, and its status code goes to the
                    // view; the null returned then ends the stream in onError under RxJava 2.
                    mResponseView.statusCode(((HttpException) throwable).response().code());
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PaymentHistory>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PaymentHistory>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    // Shows the error only, because the loading dialog from attachView is
                    // dismissed just on the onNext path.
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

    @Override
    public void onCreate() {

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
