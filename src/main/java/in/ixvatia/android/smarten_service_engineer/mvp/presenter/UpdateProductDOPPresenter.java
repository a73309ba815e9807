/*
 * Sends a PUT through the injected use case with a call id and a Joda DateTime value, then hands
 * the Retrofit response to a ResponseView. Callers set the token, the call id and the DateTime,
 * and attachView then shows a loading dialog and calls getUpdateProductDOP, which copies those
 * values into the use case and subscribes. Work runs on the RxJava io scheduler and the callbacks
 * run on the Android main thread, with each event written to the debug log.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductDOPUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateProductDOPPresenter implements Presenter<ResponseView> {
    private UpdateProductDOPUsecase mUpdateProductDOPUsecase;
    private String mAuthToken;
    private String mCallId;
    /**
     * Passed as the DateTime object itself, with no formatting or time-zone change done here
     * before the use case gets it.
     */
    private DateTime mDop;
    private ResponseView mResponseView;

    public UpdateProductDOPPresenter(UpdateProductDOPUsecase updateProductDOPUsecase) {
        this.mUpdateProductDOPUsecase = updateProductDOPUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmDop(DateTime mDop) {
        this.mDop = mDop;
    }

    /**
     * Starts the request at once, so the three setters must already have run, and any unset value
     * goes out as null.
     */
    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        this.mResponseView.showDialogLoading();
        getUpdateProductDOP();
    }

    private void getUpdateProductDOP() {
        mUpdateProductDOPUsecase.setmAuthToken(mAuthToken);
        mUpdateProductDOPUsecase.setmCallId(mCallId);
        mUpdateProductDOPUsecase.setmDop(mDop);

        mUpdateProductDOPUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // Expects a Retrofit HttpException and gives its HTTP status code to the
                        // view; the null returned then ends the stream in onError under RxJava 2.
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    // Runs after statusCode when the failure came through onErrorReturn, and it
                    // shows the error without calling dismissDialogLoading.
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
