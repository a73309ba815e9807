/*
 * Runs one GET through CallCloseUsecase for a call and hands the Retrofit response to a
 * ResponseView. The auth token and call id are set first. attachView then shows a loading dialog,
 * copies both values into the use case and subscribes, with the network work on the io scheduler
 * and results delivered on the Android main thread. The lifecycle callbacks do nothing.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.CallCloseUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class CallClosePresenter implements Presenter<ResponseView> {
    private ResponseView mResponseView;
    private String mAuthToken;
    private String mCallId;
    private CallCloseUsecase mCallCloseUsecase;



    public CallClosePresenter(CallCloseUsecase callCloseUsecase) {
        mCallCloseUsecase=callCloseUsecase;
    }

    /**
     * Must be called before attachView, which reads the value at once when it starts the request.
     */
    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView=responseView;
        mResponseView.showDialogLoading();
        closeCall();
    }

    /**
     * Copies the stored fields into the use case before executeGet, so the request uses whatever
     * values were set when attachView ran.
     */
    private void closeCall(){
        mCallCloseUsecase.setmAuthToken(mAuthToken);
        mCallCloseUsecase.setmCallid(mCallId);
        mCallCloseUsecase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                       return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The dialog is only dismissed after the view has received the response.
                        mResponseView.getResponse(response);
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
