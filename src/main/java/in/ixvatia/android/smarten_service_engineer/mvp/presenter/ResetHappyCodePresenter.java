/*
 * Resets the happy code of a call by issuing a PUT through ResetHappyCodeUseCase and handing the
 * ApiResponse<Call> reply to a ResponseView. setCallId and setAuthToken store the values.
 * attachView shows the loading dialog and starts the request, copying both values onto the use
 * case at that moment. The request runs on the io scheduler and results are observed on the main
 * thread. onNext delivers the response and closes the dialog, while errors end in showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.ResetHappyCodeUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ResetHappyCodePresenter implements Presenter<ResponseView> {

    private ResetHappyCodeUseCase resetHappyCodeUseCase;
    private ResponseView mResponseView;
    private String authToken;
    private String callId;

    public ResetHappyCodePresenter(ResetHappyCodeUseCase resetHappyCodeUseCase){
        this.resetHappyCodeUseCase = resetHappyCodeUseCase;
    }

    @Override
    public void onCreate() {

    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        // Runs after the view is stored, because both callbacks below use mResponseView.
        getPutApiResponse();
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

    private void getPutApiResponse(){
        resetHappyCodeUseCase.setAuthToken(authToken);
        resetHappyCodeUseCase.setCallId(callId);
        resetHappyCodeUseCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        // It is declared to throw Exception, as Function.apply allows, but it
                        // returns null, which RxJava 2 converts into a NullPointerException passed
                        // to onError.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> successfulResponse) {
                        mResponseView.getResponse(successfulResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No status code reaches the view here, unlike RescheduleCallsPresenter,
                        // so the view only learns that the request failed.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
