/*
 * Loads a PageList of PendingCall entries for one CALL_STATUS and passes the reply to a view. Only
 * the token and status are sent, and both must be set before attachView. attachView shows a
 * loading dialog and immediately starts the GET with them. The request runs on an IO thread; the
 * view gets the Retrofit Response on the main thread and the dialog is then dismissed. The
 * subscription is not stored, so the empty lifecycle methods cannot cancel it.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.PendingJobUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PendingCall;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class PendingJobPresenter implements Presenter<ResponseView<PageList<PendingCall>>> {

    private PendingJobUsecase mPendingJobUsecase;
    private ResponseView mResponseView;
    /**
     * Package-private, unlike the other fields, so classes in this package can set it directly as
     * well as through setAuthToken.
     */
    String mAuthToken;
    private CALL_STATUS status;

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    public PendingJobPresenter(PendingJobUsecase mPendingJobUsecase) {
        this.mPendingJobUsecase = mPendingJobUsecase;
    }

    public void setAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }
    public void setStatus(CALL_STATUS status) {
        this.status = status;
    }

    @Override
    public void attachView(ResponseView<PageList<PendingCall>> mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        getPendingJobsData();
    }

    private void getPendingJobsData() {
        // Values are read here, at attach time; changing them later has no effect until attachView
        // is called again.
        mPendingJobUsecase.setmAuthToken(mAuthToken);
        mPendingJobUsecase.setStatus(status);
        // observeOn comes before onErrorReturn, so the status handler and the observer both run on
        // the main thread.
        mPendingJobUsecase.executeGet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<PendingCall>>>>() {
                    @Override
                    public Response<ApiResponse<PageList<PendingCall>>> apply(Throwable throwable) {
                        // Passes the failed call's HTTP status to the view; 403 gives
                        // statusCode(403).
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<PendingCall>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<PendingCall>>> apiResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponse);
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
