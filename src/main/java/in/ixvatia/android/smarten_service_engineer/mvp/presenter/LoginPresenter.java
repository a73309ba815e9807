/*
 * Posts a LoginRequest through the use case and passes the HTTP reply to a view. The body, URL,
 * token and a Class value are set first. attachView shows a loading dialog and calls
 * responsePostData, which copies them into the use case and starts the POST on an IO thread.
 * Results and errors come back on the main thread, where the view receives the Retrofit Response
 * and the dialog is dismissed.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.LoginUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginData;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class LoginPresenter implements Presenter<ResponseView> {
    /**
     * These fields are protected, so a subclass can read or replace any value before the request
     * is sent.
     */
    protected LoginUsecase mLoginUsecase;
    protected ResponseView mResponseView;
    protected String mAuthToken;
    /**
     * Raw Class passed to the use case as is; this class never reads it.
     */
    protected Class aClass;
    protected LoginRequest mRequestData;
    protected String murl;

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

    public LoginPresenter(LoginUsecase mLoginUsecase) {
        this.mLoginUsecase = mLoginUsecase;
    }

    public void setmRequestData(LoginRequest mRequestData) {
        this.mRequestData = mRequestData;
    }

    public void setMurl(String murl) {
        this.murl = murl;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        responsePostData();
    }

    /**
     * Public, so it can resend the stored values without calling attachView again. It reuses the
     * view already attached and does not show the loading dialog, so attachView must have run
     * first.
     */
    public void responsePostData() {
        mLoginUsecase.setmAuthToken(mAuthToken);
        mLoginUsecase.setmUrl(murl);
        mLoginUsecase.setmRequestData(mRequestData);
        mLoginUsecase.setaClass(aClass);
        // observeOn sits before onErrorReturn, so the status callback also runs on the main
        // thread.
        mLoginUsecase.executePost().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<LoginData>>>() {
                    @Override
                    public Response<ApiResponse<LoginData>> apply(Throwable throwable) {
                        // Hands the HTTP status of the failed POST to the view; for example, 401
                        // becomes statusCode(401).
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<LoginData>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<LoginData>> apiResponse) {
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
