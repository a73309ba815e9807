/*
 * Sends billing details for one record identified by mId and returns the resulting Call to a
 * ResponseView. Callers set the token, the id and the BillingDetails, then call attachView.
 * attachView shows a loading dialog and starts generateBill. That method hands the three values to
 * the use case and subscribes to executePut on the I/O scheduler, with callbacks on the Android
 * main thread. An HTTP failure reports its status code to the view before the error callback.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GenerateBillUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillingDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class GenerateBillPresenter implements Presenter<ResponseView> {

    private GenerateBillUsecase mGenerateBillUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    private String mId;
    /**
     * Stays null until setBillingDetails is called, and is forwarded as it is.
     */
    private BillingDetails billingDetails;

    public GenerateBillPresenter(GenerateBillUsecase generateBillUsecase) {
        this.mGenerateBillUsecase = generateBillUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setBillingDetails(BillingDetails billingDetails) {
        this.billingDetails = billingDetails;
    }

    /**
     * The request starts immediately, so the id and billing details must already be set when the
     * view attaches.
     */
    @Override
    public void attachView(ResponseView responseView) {

        this.mResponseView = responseView;
        this.mResponseView.showDialogLoading();

        generateBill();
    }

    private void generateBill() {

        // The use case setters here are named setAuthToken and setId, unlike the mAuthToken and
        // mId fields they receive.
        mGenerateBillUsecase.setAuthToken(mAuthToken);
        mGenerateBillUsecase.setId(mId);
        mGenerateBillUsecase.setBillingDetails(billingDetails);

        mGenerateBillUsecase.executePut().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    // Runs on the main thread after observeOn. It reads the code from the
                    // HttpException (for example 500) and passes it to the view. The null it
                    // returns makes RxJava 2 signal onError next, so showError follows statusCode.
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The raw Retrofit Response goes to the view, which checks whether the
                        // bill was accepted.
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        // The loading dialog is dismissed only in onNext, so on this path it stays
                        // visible unless the view closes it.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });

    }

    /**
     * The lifecycle callbacks do nothing, so bill generation continues whichever of them runs.
     */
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
