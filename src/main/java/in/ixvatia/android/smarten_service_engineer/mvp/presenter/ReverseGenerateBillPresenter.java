/*
 * Issues a PUT through ReverseGenerateBillUsecase for the id held in mId and reports the
 * ApiResponse<Call> reply to a ResponseView. Callers set the auth token and id, then call
 * attachView, which shows the loading dialog and runs generateBill once. The request runs on the
 * io scheduler and is observed on the main thread. On failure, the HTTP status code goes to
 * statusCode and the chain then reaches onError, which calls showError. On success, the response
 * is delivered and the dialog dismissed.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.ReverseGenerateBillUsecase;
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

public class ReverseGenerateBillPresenter implements Presenter<ResponseView> {

    private ReverseGenerateBillUsecase mReverseGenerateBillUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    /**
     * Null until setmId is called; it is passed to the use case as it is.
     */
    private String mId;

    public ReverseGenerateBillPresenter(ReverseGenerateBillUsecase mReverseGenerateBillUsecase){
        this.mReverseGenerateBillUsecase = mReverseGenerateBillUsecase;
    }

    public void setmAuthToken(String authToken){
        this.mAuthToken = authToken;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        // Every attach starts a new request; nothing here tracks whether one is already running.
        generateBill();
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

    private void generateBill(){
        mReverseGenerateBillUsecase.setAuthToken(mAuthToken);
        mReverseGenerateBillUsecase.setId(mId);
        mReverseGenerateBillUsecase
                .executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // The status code from the HttpException's response goes to the view on
                        // the main thread, since observeOn comes before this operator.
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        // RxJava 2 does not emit a null; it signals a NullPointerException to
                        // onError, so showError follows statusCode.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> successfulResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(successfulResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        // The dialog stays up on this path; only onNext dismisses it.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        // Not reached after an error, since onError ends the stream.
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });
    }
}
