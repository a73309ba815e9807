/*
 * Sends an id and a status string through CallRevenueStatusUseCase.executePut and hands the
 * Retrofit response, typed as ApiResponse of Call, to a ResponseView. Token, id and status are set
 * on the presenter first. attachView then shows the loading dialog and fires the request at once
 * on the io scheduler, with callbacks on the main thread. The lifecycle methods are empty.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.CallRevenueStatusUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class CallRevenueStatusPresenter implements Presenter<ResponseView> {

    private CallRevenueStatusUseCase callRevenueStatusUseCase;
    private ResponseView mResponseView;
    private String authToken;
    private String id;
    private String status;

    /**
     * Returns the value last set, or null before setStatus. The presenter only reads it when
     * building the request.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CallRevenueStatusPresenter(CallRevenueStatusUseCase callRevenueStatusUseCase) {
        this.callRevenueStatusUseCase = callRevenueStatusUseCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView=responseView;
        mResponseView.showDialogLoading();
        getPutApiResponse();
    }

    /**
     * Copies token, id and status into the use case in that order before executePut. Values set
     * after attachView are not picked up by this request.
     */
    private void getPutApiResponse(){
        callRevenueStatusUseCase.setAuthToken(authToken);
        callRevenueStatusUseCase.setId(id);
        callRevenueStatusUseCase.setStatus(status);
        callRevenueStatusUseCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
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
