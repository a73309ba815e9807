/*
 * Sends a PUT through the injected use case with a current product id and a replaced product id,
 * then hands the Retrofit response to a ResponseView. Callers set the token and both ids, then
 * call attachView, which shows a loading dialog and starts the request at once. The call runs on
 * the RxJava io scheduler, and its result is observed on the Android main thread, where the view
 * callbacks run.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateCustomerProductModelUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class UpdateCustomerProductModelPresenter implements Presenter<ResponseView> {
    private UpdateCustomerProductModelUseCase modelUseCase;
    private ResponseView mResponseView;
    /**
     * Copied into the use case only when attachView runs, so an id that was never set is passed on
     * as null.
     */
    private String currentProductId;
    private  String trplcaedProductid;
    private String authToken;

    public UpdateCustomerProductModelPresenter(UpdateCustomerProductModelUseCase modelUseCase) {
        this.modelUseCase = modelUseCase;
    }

    public void setCurrentProductId(String currentProductId) {
        this.currentProductId = currentProductId;
    }

    public void setReplcaedProductid(String trplcaedProductid) {
        this.trplcaedProductid = trplcaedProductid;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * The view is stored before the request starts because the stream callbacks use it, and each
     * call to attachView sends a new request.
     */
    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        this.mResponseView.showDialogLoading();
        getProductOption();
    }

    private void getProductOption() {
        modelUseCase.setAuthToken(authToken);
        modelUseCase.setProductId(currentProductId);
        modelUseCase.setReplacedProductId(trplcaedProductid);

        modelUseCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        // Every failure maps to null here, and RxJava 2 does not let a null item
                        // through, so the stream ends in onError instead of onNext.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
                        mResponseView.getResponse(response);
                        mResponseView.dismissDialogLoading();
                    }

                    // Only showError runs here, because the dialog opened in attachView is closed
                    // only in onNext.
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
