/*
 * Loads a paged list of CallPrimaryConcernList through CallPrimaryConcernUseCase and delivers the
 * Retrofit response to a ResponseView. The auth token is set beforehand. attachView shows a
 * loading dialog, passes the token to the use case and subscribes, doing the request on the io
 * scheduler and observing on the main thread. Debug log lines mark each observer callback.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.CallPrimaryConcernUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPrimaryConcernList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class CallPrimaryConcernPresenter implements Presenter<ResponseView> {

    private ResponseView mResponseView;
    private String authToken;
    private CallPrimaryConcernUseCase mCallPrimaryConcernUseCase;
    private int mSize;
    private int mPage;

    public CallPrimaryConcernPresenter(CallPrimaryConcernUseCase callPrimaryConcernUseCase) {
        this.mCallPrimaryConcernUseCase=callPrimaryConcernUseCase;
    }

    /**
     * Needs to run before attachView, since the request starts inside attachView and reads this
     * field then.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView=responseView;
        mResponseView.showDialogLoading();
        callPrimaryConcern();
    }

    /**
     * Hands the token to the use case, then subscribes. Each emission goes to the view through
     * onNext and any error through onError.
     */
    private void callPrimaryConcern(){
        mCallPrimaryConcernUseCase.setAuthToken(authToken);
        mCallPrimaryConcernUseCase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<CallPrimaryConcernList>>>>() {
                    @Override
                    public Response<ApiResponse<PageList<CallPrimaryConcernList>>> apply(Throwable throwable) {
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<CallPrimaryConcernList>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<CallPrimaryConcernList>>> response) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The view gets the response first and the dialog is dismissed after, so
                        // the view handles the data while the dialog is still shown.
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
