/*
 * Sends a PUT carrying a call id and a bill image id, with an auth token, and hands the Retrofit
 * response to a view. The three strings must be set before attachView. attachView shows a loading
 * dialog and starts the request at once. The call runs on an IO thread and its callbacks run on
 * the main thread, where each of them also writes a debug log. A response goes to the view and the
 * dialog is dismissed. An HTTP error reports its status code and then ends in showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateBillImageIdUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateBillImageIdPresenter implements Presenter<ResponseView> {

    private UpdateBillImageIdUsecase mUpdateBillImageIdUsecase;

    /**
     * All three stay null until set and are copied into the use case only when attachView runs.
     */
    private String mAuthToken, mCallId, mBillImageId;

    private ResponseView mResponseView;

    public UpdateBillImageIdPresenter(UpdateBillImageIdUsecase mUpdateBillImageIdUsecase) {
        this.mUpdateBillImageIdUsecase = mUpdateBillImageIdUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmBillImageId(String mBillImageId) {
        this.mBillImageId = mBillImageId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        // Uses the parameter directly; the field holds the same view for the callbacks below.
        mResponseView.showDialogLoading();
        updateBillImageId();
    }

    /**
     * Sets token, call id and image id on the use case before executePut, so the request reflects
     * their values at this moment.
     */
    private void updateBillImageId() {
        mUpdateBillImageIdUsecase.setmAuthToken(mAuthToken);
        mUpdateBillImageIdUsecase.setmCallId(mCallId);
        mUpdateBillImageIdUsecase.setmBillImageId(mBillImageId);
        Observable<Response<ApiResponse<Call>>> response = mUpdateBillImageIdUsecase.executePut();
        // subscribeOn puts the network call on the IO scheduler, and observeOn runs the view calls
        // on the main thread.
        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // The cast assumes an HTTP failure. A 500, for example, reaches statusCode
                        // as 500. A non-HTTP throwable makes the cast throw and goes to onError
                        // instead.
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        // RxJava 2 does not allow a null replacement, so the stream ends in
                        // onError rather than onNext.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
                        // The log tag is shared with the other logging presenters, so entries
                        // cannot be told apart by tag alone.
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(response);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        // The loading dialog is not dismissed on this path by the presenter.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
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
     * Empty; stopping leaves the request running.
     */
    @Override
    public void onStop() {

    }
}
