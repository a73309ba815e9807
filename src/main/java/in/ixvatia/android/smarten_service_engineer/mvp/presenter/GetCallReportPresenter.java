/*
 * Runs a call-report request for one service engineer and passes the Call result to a
 * ResponseView. Callers set the token and the engineer id, then call attachView. attachView shows
 * a loading dialog and starts getPutApiResponse. That method loads both values into the use case
 * and subscribes to executePut on the I/O scheduler, with callbacks on the Android main thread.
 * Unlike the stock and bill presenters, it reports no status code and writes no logs on failure.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetCallReportDataUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class GetCallReportPresenter implements Presenter<ResponseView> {

    private GetCallReportDataUseCase getCallReportDataUseCase;
    private ResponseView mResponseView;
    private String authToken;
    private String serviceEngineerId;

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    public GetCallReportPresenter(GetCallReportDataUseCase getCallReportDataUseCase) {
        this.getCallReportDataUseCase = getCallReportDataUseCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Each attach sends a new request using the token and engineer id stored at that moment.
     */
    @Override
    public void attachView(ResponseView responseView) {
        this.mResponseView = responseView;
        this.mResponseView.showDialogLoading();

        getPutApiResponse();
    }

    /**
     * Both values are written into the shared use case just before execution.
     */
    private void getPutApiResponse() {
        getCallReportDataUseCase.setAuthToken(authToken);
        getCallReportDataUseCase.setServiceEngineerId(serviceEngineerId);

        getCallReportDataUseCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    // The null return is not emitted, because RxJava 2 refuses null items, so a
                    // failed request ends in onError without its status code reaching the view.
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> apiResponseResponse) {
                        // The view receives the raw Retrofit Response and reads the report from
                        // its body.
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is not dismissed here; only onNext closes it.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The lifecycle hooks are empty, so the report request runs regardless of them.
     */
    @Override
    public void onCreate() {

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
