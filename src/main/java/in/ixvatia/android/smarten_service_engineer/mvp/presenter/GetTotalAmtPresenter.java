/*
 * Sends a PUT through the total-amount use case for one id and passes the resulting Call response
 * to a ResponseView. setId and setAuthToken must be called before attachView, since attaching
 * shows the loading dialog and fires the request immediately. Both values are copied into the use
 * case at that point. The request runs on the IO scheduler, and its callbacks run on the Android
 * main thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetTotalAmtUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class GetTotalAmtPresenter implements Presenter<ResponseView> {
    private ResponseView mResponseView;
    private String id;
    private GetTotalAmtUseCase getTotalAmtUseCase;
    private String authToken;

    public void setId(String id) {
        this.id = id;
    }

    public GetTotalAmtPresenter(GetTotalAmtUseCase getTotalAmtUseCase) {
        this.getTotalAmtUseCase = getTotalAmtUseCase;

    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView view) {
        mResponseView= view;
        mResponseView.showDialogLoading();
        getPutApiResponse();
    }

    /**
     * Copies the token and id into the use case when called, so setting either one after
     * attachView does not affect this request.
     */
    private void getPutApiResponse(){
        getTotalAmtUseCase.setAuthToken(authToken);
        getTotalAmtUseCase.setId(id);
        getTotalAmtUseCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    // This fallback is an anonymous Function rather than a lambda. It returns null
                    // without calling the view, so showError in onError is the only failure
                    // feedback.
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
                        // The Response is handed over as is, so the view reads status and body
                        // itself. dismissDialogLoading runs only on this success path.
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
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
