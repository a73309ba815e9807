/*
 * Runs an attendance request through GetAttendenceUsecase and passes the LiveLocationResponce
 * result to a ResponseView. Callers set the token and a MarkAttendenceRequest, then call
 * attachView. attachView shows a loading dialog and calls getProduct. getProduct loads both values
 * into the use case and subscribes to executeGet on the I/O scheduler, with callbacks on the
 * Android main thread. An HTTP error reports its status code before showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetAttendenceUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LiveLocationResponce;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MarkAttendenceRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class GetAttendencePresenter implements Presenter<ResponseView> {

    private String mAuthToken;
    /**
     * Stays null until setMarkAttendenceRequest is called, and is forwarded as it is.
     */
    private MarkAttendenceRequest markAttendenceRequest;
    private ResponseView mResponseView;
    private GetAttendenceUsecase getAttendenceUsecase;
    private String employeeId;

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setMarkAttendenceRequest(MarkAttendenceRequest markAttendenceRequest) {
        this.markAttendenceRequest = markAttendenceRequest;
    }

    /**
     * The parameter name says product, but the object stored is the attendance use case.
     */
    public GetAttendencePresenter(GetAttendenceUsecase getProductUseCase) {
        this.getAttendenceUsecase = getProductUseCase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    /**
     * Starts the request immediately, so the token and request object must be set before this
     * call.
     */
    @Override
    public void attachView(ResponseView responseView) {
        this.mResponseView = responseView;
        this.mResponseView.showDialogLoading();

        getProduct();
    }

    /**
     * Despite its name, this method runs the attendance use case. The two values are copied into
     * it right before executeGet.
     */
    private void getProduct() {
        getAttendenceUsecase.setmAuthToken(mAuthToken);
        getAttendenceUsecase.setMarkAttendenceRequest(markAttendenceRequest);
        getAttendenceUsecase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<LiveLocationResponce>>>() {
                    // Runs on the main thread after observeOn. The HttpException's response code,
                    // for example 403, goes to the view. Because RxJava 2 rejects the null return,
                    // onError runs next.
                    @Override
                    public Response<ApiResponse<LiveLocationResponce>> apply(Throwable throwable) throws Exception {
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<LiveLocationResponce>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<LiveLocationResponce>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The full Retrofit Response is passed on, so the view reads the
                        // LiveLocationResponce from its body.
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        // On this path the loading dialog stays up, because only onNext dismisses
                        // it.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });

    }

    /**
     * The lifecycle hooks are empty, so they do not affect the request.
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
