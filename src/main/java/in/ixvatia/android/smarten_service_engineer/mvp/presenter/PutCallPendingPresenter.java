/*
 * Sends a CallPendingRequest for one call id through the use case's PUT and passes the reply to a
 * view. The token, call id and request body are set first. attachView shows a loading dialog and
 * starts the request at once with those values. The request runs on an IO thread and the outcome
 * reaches the view on the main thread. subscribeWith hands back the observer, which is kept as the
 * Disposable that onStop disposes.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.PutCallPendingUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class PutCallPendingPresenter implements Presenter<ResponseView> {

    private PutCallPendingUsecase mPutCallPendingUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    private String mCallId;
    private CallPendingRequest mCallPendingRequest;
    /**
     * Refers to the latest PUT only; a second attachView overwrites it, leaving onStop unable to
     * reach the first.
     */
    private Disposable mDisposable;

    @Override
    public void onStart() {

    }

    /**
     * Drops a request still running, so its reply no longer reaches the view.
     */
    @Override
    public void onStop() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    public PutCallPendingPresenter(PutCallPendingUsecase mPutCallPendingUsecase) {
        this.mPutCallPendingUsecase = mPutCallPendingUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmCallPendingRequest(CallPendingRequest mCallPendingRequest) {
        this.mCallPendingRequest = mCallPendingRequest;
    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        putCallPending();
    }

    private void putCallPending() {
        // The use case is configured from the fields now, so setters called after attachView apply
        // only to a later attachView.
        mPutCallPendingUsecase.setmAuthToken(mAuthToken);
        mPutCallPendingUsecase.setmCallId(mCallId);
        mPutCallPendingUsecase.setmCallPendingRequest(mCallPendingRequest);
        // Everything after observeOn runs on the main thread, the error handler included;
        // subscribeWith returns the observer so it can be stored.
        mDisposable = mPutCallPendingUsecase.executePut().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable){
                        // Reports the HTTP status of the failed PUT to the view; for example, 409
                        // becomes statusCode(409).
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribeWith(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> apiResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponse);
                        // The dialog opened in attachView is closed once the view has the
                        // response.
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
