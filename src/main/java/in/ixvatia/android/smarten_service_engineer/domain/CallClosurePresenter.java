/*
 * Submits call closure details as soon as a ResponseView is attached and reports the outcome back
 * to that view. Setters store the auth token, call id and closure request. attachView shows the
 * loading dialog and calls callClosure, which copies those values into CallClosureDetailsUseCase
 * and subscribes to its PUT stream. Because of this, the setters must be called before attachView.
 * The lifecycle callbacks do nothing.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.Presenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class CallClosurePresenter implements Presenter<ResponseView> {

    private ResponseView mResponseView;
    private CallClosureDetailsUseCase mCallClosureDetailsUseCase;
    private String mAuthToken;
    private String mCallId;
    private CallClosureRequest closureRemarks;

    public CallClosurePresenter(CallClosureDetailsUseCase mCallClosureDetailsUseCase) {
        this.mCallClosureDetailsUseCase = mCallClosureDetailsUseCase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setClosureRemarks(CallClosureRequest closureRemarks) {
        this.closureRemarks = closureRemarks;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView view) {
        this.mResponseView = view;
        // The loading dialog is shown before the request starts and is hidden only in onNext.
        mResponseView.showDialogLoading();
        callClosure();
    }

    private void callClosure() {
        mCallClosureDetailsUseCase.setmAuthToken(mAuthToken);
        mCallClosureDetailsUseCase.setmCallId(mCallId);
        mCallClosureDetailsUseCase.setClosureRemarks(closureRemarks);
        // subscribeOn io keeps the network call off the main thread, and observeOn moves the
        // results to the UI thread. onErrorReturn sits after observeOn, so its view call also runs
        // on the main thread.
        mCallClosureDetailsUseCase.executePut().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, Response<ApiResponse<CallClosureDetails>>>() {
            @Override
            public Response<ApiResponse<CallClosureDetails>> apply(Throwable throwable) {
                // Reports the failed response's HTTP status code to the view, taking it from the
                // HttpException.
                mResponseView.statusCode(((HttpException)throwable).response().code());
                return null;
            }
        }).subscribe(new DisposableObserver<Response<ApiResponse<CallClosureDetails>>>() {
        @Override
        public void onNext(Response<ApiResponse<CallClosureDetails>> genericObservableResponse) {
            Logger.LogDebug("Generic Presenter", "onNext");
            mResponseView.getResponse(genericObservableResponse);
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
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
