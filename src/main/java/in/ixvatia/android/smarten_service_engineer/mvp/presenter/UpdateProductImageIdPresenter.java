/*
 * Sends a PUT through the injected use case with a call id and a product image id, and passes the
 * Retrofit response to a ResponseView. Once the token and both ids are set, attachView shows a
 * loading dialog and calls updateProductImageId, which copies the values into the use case and
 * subscribes. The request runs on the RxJava io scheduler and the callbacks run on the Android
 * main thread, with each stream event logged at debug level.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductImageIdUsecase;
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

public class UpdateProductImageIdPresenter implements Presenter<ResponseView> {
    private UpdateProductImageIdUsecase mUpdateProductImageIdUsecase;
    private String mAuthToken;
    private String mCallId;
    /**
     * Sent as given, because the presenter does not check it, so an empty or null id reaches the
     * use case unchanged.
     */
    private String mProductImageId;
    private ResponseView mResponseView;


    public UpdateProductImageIdPresenter(UpdateProductImageIdUsecase updateProductImageIdUsecase) {
        this.mUpdateProductImageIdUsecase = updateProductImageIdUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmProductImageId(String mProductImageId) {
        this.mProductImageId = mProductImageId;
    }

    /**
     * The view must be stored before the request, since statusCode, getResponse and showError are
     * all called on it.
     */
    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        this.mResponseView.showDialogLoading();
        updateProductImageId();
    }

    private void updateProductImageId() {
        mUpdateProductImageIdUsecase.setmAuthToken(mAuthToken);
        mUpdateProductImageIdUsecase.setmCallId(mCallId);
        mUpdateProductImageIdUsecase.setmProductImageId(mProductImageId);

        mUpdateProductImageIdUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // The cast expects a Retrofit HttpException, and the view gets its status
                        // code; returning null then sends the stream to onError in RxJava 2.
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    // Passes the response on first and closes the loading dialog after, so the
                    // view handles the result while the dialog is still shown.
                    @Override
                    public void onNext(Response<ApiResponse<Call>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponseResponse);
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
