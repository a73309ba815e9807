/*
 * Sends a CallCharges object for a given call id with a PUT through ChargesDetailsUsecase and
 * passes the Retrofit response to a ResponseView. The token, call id and charges are set on the
 * presenter first. attachView then shows the loading dialog and starts the request, running it on
 * the io scheduler and delivering results on the main thread. Each observer callback writes a
 * debug log line.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.ChargesDetailsUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallCharges;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class ChargesDetailsPresenter implements Presenter<ResponseView> {

    private ChargesDetailsUsecase mChargesDetailsUsecase;
    private String mAuthToken;
    private String mCallId;
    /**
     * Held by reference and given to the use case as is; the presenter never reads or alters its
     * contents.
     */
    private CallCharges mCallCharges;
    private ResponseView mResponseView;

    public ChargesDetailsPresenter(ChargesDetailsUsecase chargesDetailsUsecase) {
        mChargesDetailsUsecase = chargesDetailsUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    /**
     * Like the other setters, it has to run before attachView, which is where the value is handed
     * to the use case.
     */
    public void setmCallCharges(CallCharges mCallCharges) {
        this.mCallCharges = mCallCharges;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView = responseView;
        mResponseView.showDialogLoading();
        putChargesDetails();
    }

    /**
     * Sets token, charges and call id on the use case, then subscribes to executePut. One request
     * is made per attachView call.
     */
    private void putChargesDetails() {
        mChargesDetailsUsecase.setmAuthToken(mAuthToken);
        mChargesDetailsUsecase.setmCallCharges(mCallCharges);
        mChargesDetailsUsecase.setmCallId(mCallId);
        mChargesDetailsUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(response);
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
