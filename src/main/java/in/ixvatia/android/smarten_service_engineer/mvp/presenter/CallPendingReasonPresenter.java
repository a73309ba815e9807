/*
 * Fetches a page of CallPendingReason items through CallPendingReasonUsecase and passes the
 * Retrofit response to a ResponseView. Token, size and page are set on the presenter first.
 * attachView shows the loading dialog and starts the request straight away, with the call running
 * on the io scheduler and results arriving on the main thread. The lifecycle callbacks are empty.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.CallPendingReasonUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingReason;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class CallPendingReasonPresenter implements Presenter<ResponseView> {
    private ResponseView mResponseView;
    private String mAuthToken;
    private CallPendingReasonUsecase mCallPendingReasonUsecase;
    /**
     * Both ints default to 0 if their setters are never called, and that 0 is what reaches the use
     * case.
     */
    private int mSize;
    private int mPage;

    public CallPendingReasonPresenter(CallPendingReasonUsecase callPendingReasonUsecase) {
        mCallPendingReasonUsecase = callPendingReasonUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView = responseView;
        mResponseView.showDialogLoading();
        getCallPendingReasons();
    }

    /**
     * Pushes token, size and page into the use case before executeGet. For example, setmPage(2)
     * and setmSize(20) before attachView make the use case hold page 2 and size 20 for this
     * request.
     */
    private void getCallPendingReasons() {

        mCallPendingReasonUsecase.setmAuthToken(mAuthToken);
        mCallPendingReasonUsecase.setmSize(mSize);
        mCallPendingReasonUsecase.setmPage(mPage);

        mCallPendingReasonUsecase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<CallPendingReason>>>>() {
                    @Override
                    public Response<ApiResponse<PageList<CallPendingReason>>> apply(Throwable throwable) {
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<CallPendingReason>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<CallPendingReason>>> response) {
                        mResponseView.getResponse(response);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {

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
