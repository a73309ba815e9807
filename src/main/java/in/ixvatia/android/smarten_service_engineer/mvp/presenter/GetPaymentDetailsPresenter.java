/*
 * Loads payment history with a stored auth token and passes the Retrofit response to a
 * ResponseView. setmAuthToken must be called before attachView, because attachView shows the
 * loading dialog and immediately runs the request method. That method copies the token into the
 * use case and calls executeGet. Work is subscribed on the IO scheduler and observed on the
 * Android main thread, and each observer callback writes a debug log line tagged "Generic
 * Presenter".
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetPaymentDetailsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class GetPaymentDetailsPresenter implements Presenter<ResponseView> {
    private ResponseView mResponseView;
    private GetPaymentDetailsUseCase useCase;
    private String mAuthToken;

    public GetPaymentDetailsPresenter(GetPaymentDetailsUseCase useCase) {
        this.useCase = useCase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        getUpdateProductDOP();
    }

    /**
     * Requests payment details with the use case's GET call. The token is read from the field at
     * this moment, not when the setter runs.
     */
    private void getUpdateProductDOP() {
        useCase.setAuthToken(mAuthToken);
        useCase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // The fallback takes the HTTP status code from the exception's response, for
                    // example 401 or 500, and hands that number to the view's statusCode.
                    mResponseView.statusCode(((HttpException) throwable).response().code());
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PaymentHistory>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PaymentHistory>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The full response, status and body, goes to the view, and then the
                        // loading dialog is dismissed. The error callback below calls showError
                        // but not dismissDialogLoading.
                        mResponseView.getResponse(apiResponseResponse);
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
