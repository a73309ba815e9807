/*
 * Loads one customer product by its id and passes it to a ResponseView of CustomerProduct. Callers
 * set the token and custProdid, then call attachView. attachView shows a loading dialog and starts
 * getCustomerData. That method copies both values into the use case and subscribes to executeGet
 * on the I/O scheduler, with callbacks on the Android main thread. On an HTTP failure the view
 * gets the status code, then showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetCustomerProductUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CustomerProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class GetCustomerProductPresenter implements Presenter<ResponseView<CustomerProduct>> {

    private GetCustomerProductUsecase mGetCustomerProductUsecase;
    private String mAuthToken;
    /**
     * Stays null until setCustProdid is called; it reaches the use case through setCustProdId.
     */
    private String custProdid;
    private ResponseView mResponseView;

    public GetCustomerProductPresenter(GetCustomerProductUsecase getCustomerProductUsecase) {
        this.mGetCustomerProductUsecase = getCustomerProductUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setCustProdid(String custProdid) {
        this.custProdid = custProdid;
    }

    /**
     * The id and token must be set before this call, because the fetch starts immediately.
     */
    @Override
    public void attachView(ResponseView<CustomerProduct> responseView) {

        this.mResponseView = responseView;
        this.mResponseView.showDialogLoading();

        getCustomerData();
    }

    /**
     * Both values are pushed into the shared use case right before executeGet, so the request uses
     * their state at attach time.
     */
    private void getCustomerData() {

        mGetCustomerProductUsecase.setmAuthToken(mAuthToken);
        mGetCustomerProductUsecase.setCustProdId(custProdid);

        mGetCustomerProductUsecase.executeGet().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<CustomerProduct>>>() {
                    // Runs on the main thread after observeOn. It expects a Retrofit HttpException
                    // and passes its code, for example 404 for a missing product, to the view. The
                    // null return then makes RxJava 2 signal onError.
                    @Override
                    public Response<ApiResponse<CustomerProduct>> apply(Throwable throwable) throws Exception {
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<CustomerProduct>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<CustomerProduct>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponseResponse);
                        // Dismissing the dialog comes after getResponse, so the view handles the
                        // data while the loading dialog is still showing.
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        // The loading dialog is left visible here, since only onNext dismisses it.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });
    }

    /**
     * The lifecycle hooks are empty, so the fetch is neither paused nor stopped by them.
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
