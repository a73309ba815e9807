/*
 * Fetches one page of calls filtered by CALL_STATUS and service engineer id, and passes the reply
 * to a view. Page number, page size, status, engineer id and token are set first. attachView shows
 * a loading dialog and at once starts the GET with those values. The request runs on an IO thread
 * and results come back on the main thread. subscribeWith returns the observer itself, which is
 * kept as the Disposable that onStop cancels.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.OpenCallsUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class OpenCallsPresenter implements Presenter<ResponseView<PageList<Call>>> {

    private OpenCallsUsecase mOpenCallsUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    /**
     * Page size and page number are forwarded as set; nothing here supplies a default, so unset
     * values reach the use case as 0.
     */
    private int mSize;
    private int mPage;
    private CALL_STATUS status;
    private String serviceEngineerId;
    /**
     * Holds only the latest request. Each attachView overwrites it, so onStop disposes that one
     * and not any earlier one still running.
     */
    private Disposable mDisposable;

    /**
     * Returns the value last set, so a caller can read the current page before setting another and
     * attaching again.
     */
    public int getmSize() {
        return mSize;
    }

    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public int getmPage() {
        return mPage;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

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

    public OpenCallsPresenter(OpenCallsUsecase mOpenCallsUsecase) {
        this.mOpenCallsUsecase = mOpenCallsUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setStatus(CALL_STATUS status) {
        this.status = status;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    @Override
    public void attachView(ResponseView<PageList<Call>> mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        getOpenCallsData();
    }

    private void getOpenCallsData() {
        mOpenCallsUsecase.setmAuthToken(mAuthToken);
        mOpenCallsUsecase.setmSize(mSize);
        mOpenCallsUsecase.setmPage(mPage);
        mOpenCallsUsecase.setStatus(status);
        mOpenCallsUsecase.setServiceEngineerId(serviceEngineerId);
        // subscribeOn runs the GET on the IO pool, and observeOn moves the error handler and the
        // observer to the main thread.
        mDisposable = mOpenCallsUsecase.executeGet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<Call>>>>() {
                    @Override
                    public Response<ApiResponse<PageList<Call>>> apply(Throwable throwable) {
                        // Reports the HTTP status of a failed request to the view; a 500 reply
                        // gives statusCode(500).
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribeWith(new DisposableObserver<Response<ApiResponse<PageList<Call>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<Call>>> apiResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponse);
                        // Closes the dialog opened in attachView after the view has the page.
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
