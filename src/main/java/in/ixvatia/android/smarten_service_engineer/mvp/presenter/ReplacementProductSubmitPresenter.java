/*
 * Submits a replacement product for a call through ReplacementProductSubmitUsecase as a PUT and
 * passes the ApiResponse<Call> reply to a ResponseView. The setters keep the call id, product id,
 * billable flag and auth token in fields. These are copied onto the use case only when attachView
 * runs, which also shows the loading dialog and starts the request. The request is subscribed on
 * the io scheduler and observed on the main thread. A reply reaches the view through getResponse
 * followed by dismissDialogLoading, and a failure ends in showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.ReplacementProductSubmitUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ReplacementProductSubmitPresenter implements Presenter<ResponseView> {

    private ReplacementProductSubmitUsecase mReplacementProductSubmitUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    private String mCallId;
    private String mProductId;
    /**
     * Stays false when setmBillable is never called, so the use case then receives false.
     */
    private boolean mBillable;

    public ReplacementProductSubmitPresenter(ReplacementProductSubmitUsecase mReplacementProductSubmitUsecase) {
        this.mReplacementProductSubmitUsecase = mReplacementProductSubmitUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public void setmBillable(boolean mBillable) {
        this.mBillable = mBillable;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        // The request runs on attach and not in onStart, so it happens once per attach rather than
        // on every restart.
        getReplacementProductSubmits();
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

    private void getReplacementProductSubmits() {
        mReplacementProductSubmitUsecase.setmAuthToken(mAuthToken);
        mReplacementProductSubmitUsecase.setmCallId(mCallId);
        mReplacementProductSubmitUsecase.setmProductId(mProductId);
        // All four values are read here at request time, not at the moment the setters ran.
        mReplacementProductSubmitUsecase.setmBillable(mBillable);
        mReplacementProductSubmitUsecase.executePut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                @Override
                public Response<ApiResponse<Call>> apply(Throwable throwable) {
                    // RxJava 2 does not emit this null; it passes a NullPointerException to
                    // onError, which shows the error.
                    return null;
                }
            })
            .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                @Override
                public void onNext(Response<ApiResponse<Call>> response) {
                    mResponseView.getResponse(response);
                    mResponseView.dismissDialogLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // The loading dialog is not dismissed on this path; only onNext closes it.
                    mResponseView.showError();
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
