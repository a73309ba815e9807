/*
 * Uploads one multipart file part with a PUT request and reports the server's reply to a
 * ResponseView. The caller sets the auth token and the file part, then calls attachView.
 * attachView shows a loading dialog and starts the upload immediately. Both values are copied into
 * the use case just before executePut. The upload runs on the io scheduler, and results are
 * observed on the main thread. An HTTP error code reaches the view through statusCode, and a
 * delivered Response with a String payload reaches it through getResponse.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UploadImageUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class UploadImagePresenter implements Presenter<ResponseView> {
    private UploadImageUsecase mUploadImageUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    private MultipartBody.Part file;

    public UploadImagePresenter(UploadImageUsecase uploadImageUsecase) {
        this.mUploadImageUsecase = uploadImageUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    /**
     * The part is read only when attachView starts the upload, so it must be set first. Setting it
     * again later does not affect the running upload.
     */
    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView = responseView;
        // The loading dialog stays up until onNext closes it after the response arrives.
        mResponseView.showDialogLoading();
        uploadImage();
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

    private void uploadImage() {
        mUploadImageUsecase.setmAuthToken(mAuthToken);
        // The use case gets the token and part on every run, so it always sends what this
        // presenter holds when attachView is called.
        mUploadImageUsecase.setFile(file);

        mUploadImageUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .onErrorReturn(new Function<Throwable, Response<ApiResponse<String>>>() {
                    @Override
                    public Response<ApiResponse<String>> apply(Throwable throwable) {
                        // The cast expects a Retrofit HttpException, whose response code, for
                        // example 413, is reported to the view.
                        HttpException httpException = (HttpException) throwable;
                        mResponseView.statusCode(httpException.response().code());
                        // RxJava 2 refuses null items, so this return ends in onError with a
                        // NullPointerException, and the view then also receives showError.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<String>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<String>> value) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The full Response, including the HTTP status and the ApiResponse String
                        // body, is given to the view before the dialog is dismissed.
                        mResponseView.getResponse(value);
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
