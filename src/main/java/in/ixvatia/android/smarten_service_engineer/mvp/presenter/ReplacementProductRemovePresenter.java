/*
 * Sends a PUT through ReplacementProductRemoveUsecase for the call whose id was set, and forwards
 * the reply, typed as ApiResponse<Call>, to a ResponseView. setmAuthToken and setmCallId must run
 * before attachView, because attachView shows the loading dialog and fires the request at once
 * with the current values. The work runs on the io scheduler and results are observed on the main
 * thread. onNext hands over the response and dismisses the dialog, and onError calls showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.ReplacementProductRemoveUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ReplacementProductRemovePresenter implements Presenter<ResponseView> {

    private ReplacementProductRemoveUsecase mReplacementProductRemoveUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    private String mCallId;

    public ReplacementProductRemovePresenter(ReplacementProductRemoveUsecase mReplacementProductRemoveUsecase) {
        this.mReplacementProductRemoveUsecase = mReplacementProductRemoveUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        // Each attach issues one new request, so attaching twice sends the removal twice.
        getReplacementProductRemoves();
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

    private void getReplacementProductRemoves() {
        // Null fields are passed as they are; no check is made before the request.
        mReplacementProductRemoveUsecase.setmAuthToken(mAuthToken);
        mReplacementProductRemoveUsecase.setmCallId(mCallId);
        mReplacementProductRemoveUsecase.executePut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                @Override
                public Response<ApiResponse<Call>> apply(Throwable throwable) {
                    // The null is not emitted: RxJava 2 raises a NullPointerException to onError
                    // instead, so the view gets showError.
                    return null;
                }
            })
            .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                @Override
                public void onNext(Response<ApiResponse<Call>> response) {
                    mResponseView.getResponse(response);
                    // Dismissal follows delivery, so the view handles the response while the
                    // dialog is still showing.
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
}
