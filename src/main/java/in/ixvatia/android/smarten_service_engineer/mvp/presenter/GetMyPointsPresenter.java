/*
 * Fetches a service engineer's points through the use case and hands the Retrofit response to a
 * ResponseView. Callers must set the auth token and engineer id before calling attachView, because
 * attachView shows the loading dialog and starts the request at once. The stored fields are copied
 * into the shared use case just before executeGet runs. The request is subscribed on RxJava's IO
 * scheduler and observed on the Android main thread, so every view callback runs on the UI thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetMyPointsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MyPoints;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class GetMyPointsPresenter implements Presenter<ResponseView> {
    private String serviceEngineerId;
    private String authToken;
    private GetMyPointsUseCase getMyPointsUseCase;
    private ResponseView responseView;

    public GetMyPointsPresenter(GetMyPointsUseCase getMyPointsUseCase) {
        this.getMyPointsUseCase = getMyPointsUseCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Each call stores the view and sends a new request, so attaching twice sends the request
     * twice.
     */
    @Override
    public void attachView(ResponseView view) {
        responseView = view;
        responseView.showDialogLoading();
        callGetMyPointsApi();
    }

    /**
     * Pushes the token and id into the use case right before executing, so values set after
     * attachView do not reach this request.
     */
    private void callGetMyPointsApi() {
        getMyPointsUseCase.setAuthToken(authToken);
        getMyPointsUseCase.setServiceEngineerId(serviceEngineerId);
        getMyPointsUseCase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // When the request fails, the view is told to show its error before the
                    // fallback value is returned.
                    responseView.showError();
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<MyPoints>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<MyPoints>> response) {
                        // The Retrofit response is passed on whole, with status and body, and
                        // dismissDialogLoading is called only on this success path.
                        responseView.getResponse(response);
                        responseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        responseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
