/*
 * Sends a PUT through the injected use case carrying a call id and a product id, and returns the
 * Retrofit response to a ResponseView. The token and both ids are set first, and attachView then
 * shows a loading dialog and calls updateProductModel. That method copies them into the use case
 * and subscribes on the RxJava io scheduler, with results observed on the Android main thread.
 * Each stream event is logged at debug level.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductModelUsecase;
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

public class UpdateProductModelPresenter implements Presenter<ResponseView> {
    private UpdateProductModelUsecase mUpdateProductModelUsecase;
    private String mAuthToken;
    private String mCallId;
    /**
     * Read only inside updateProductModel, so a change after attachView has no effect on the
     * request already sent.
     */
    private String mProductId;
    private ResponseView mResponseView;

    public UpdateProductModelPresenter(UpdateProductModelUsecase updateProductModelUsecase) {
        this.mUpdateProductModelUsecase = updateProductModelUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    /**
     * Each call shows the dialog and sends a new request, and no earlier subscription is cancelled
     * here.
     */
    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        this.mResponseView.showDialogLoading();
        updateProductModel();
    }

    private void updateProductModel() {
        mUpdateProductModelUsecase.setmAuthToken(mAuthToken);
        mUpdateProductModelUsecase.setmCallId(mCallId);
        mUpdateProductModelUsecase.setmProductId(mProductId);

        mUpdateProductModelUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // Assumes a Retrofit HttpException and sends its status code to the view;
                        // the null result is not a valid RxJava 2 item, so onError follows.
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

                    // Shows the error, and dismissDialogLoading runs only in onNext, so it is not
                    // called on this path.
                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        mResponseView.showError();
                    }

                    // Logs only, and because onComplete does not follow onError, this runs only
                    // after a successful onNext.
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
