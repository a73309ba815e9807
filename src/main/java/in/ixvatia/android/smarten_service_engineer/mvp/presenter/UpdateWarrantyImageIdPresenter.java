/*
 * Sends a PUT request that stores a warranty image id against a call id and reports the result to
 * a ResponseView. The caller sets the auth token, call id and warranty image id, then calls
 * attachView. attachView shows a loading dialog and starts the request straight away. The three
 * values are copied into the use case just before executePut, so they must be set before
 * attachView. Work runs on the io scheduler and is observed on the main thread. HTTP error codes
 * go to statusCode, and a delivered Response goes to getResponse.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateWarrantyImageIdUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateWarrantyImageIdPresenter implements Presenter<ResponseView> {
    private UpdateWarrantyImageIdUsecase mUpdateWarrantyImageIdUsecase;
    private ResponseView mResponseView;
    private String mAuthToken, mCallId, mWarrantyImageId;

    public UpdateWarrantyImageIdPresenter(UpdateWarrantyImageIdUsecase updateWarrantyImageIdUsecase) {
        this.mUpdateWarrantyImageIdUsecase = updateWarrantyImageIdUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    /**
     * Like the other setters, this is read only when attachView triggers the request.
     */
    public void setmWarrantyImageId(String mWarrantyImageId) {
        this.mWarrantyImageId = mWarrantyImageId;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView = responseView;
        // The dialog is shown before the request starts and is dismissed in onNext once the
        // response has been handed over.
        mResponseView.showDialogLoading();
        updateWarrantyImageId();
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

    private void updateWarrantyImageId() {
        // Each value is pushed into the shared use case right before executePut, so it holds the
        // latest values set here.
        mUpdateWarrantyImageIdUsecase.setmAuthToken(mAuthToken);
        mUpdateWarrantyImageIdUsecase.setmCallId(mCallId);
        mUpdateWarrantyImageIdUsecase.setmWarrantyImageId(mWarrantyImageId);
        mUpdateWarrantyImageIdUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // Only an HttpException carries a server response, so its status code, for
                        // example 401, is reported to the view before falling back to null.
                        HttpException httpException = (HttpException) throwable;
                        mResponseView.statusCode(httpException.response().code());
                        // A null item is not allowed in RxJava 2, so this return turns into a
                        // NullPointerException at onError, and showError runs after statusCode.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> value) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The view gets the full Response, with its HTTP code and body, before the
                        // loading dialog closes.
                        mResponseView.getResponse(value);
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
