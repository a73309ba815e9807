/*
 * Looks up products for a list of ids through the use case's PUT call and forwards the Retrofit
 * response to a ResponseView. The auth token and the id list must be set before attachView, which
 * shows the loading dialog and starts the request straight away. Both values are copied into the
 * use case only when the request starts. The request runs on the IO scheduler, and its callbacks
 * run on the Android main thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetProductByIdsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Product;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.HttpException;
import retrofit2.Response;

public class GetProductByIdsPresenter implements Presenter<ResponseView> {
    private ResponseView responseView;
    private GetProductByIdsUseCase useCase;
    private String authToken;
    private ArrayList<String> productsIds;

    public GetProductByIdsPresenter(GetProductByIdsUseCase useCase) {
        this.useCase = useCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. That same list object is handed
     * to the use case when the request starts.
     */
    public void setProductsIds(ArrayList<String> productsIds) {
        this.productsIds = productsIds;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView view) {
        responseView = view;
        responseView.showDialogLoading();
        responsePutData();
    }

    /**
     * Sends the ids through executePut rather than a GET. The token and ids are copied into the
     * use case immediately before executing.
     */
    private void responsePutData() {
        useCase.setAuthToken(authToken);
        useCase.setProductIds(productsIds);
        useCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // On failure, the HTTP status code is read from the exception's response and
                    // reported to the view through statusCode.
                    responseView.statusCode(((HttpException) throwable).response().code());
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<ArrayList<Product>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<ArrayList<Product>>> response) {
                        // The typed product-list response goes to the view unchanged, then the
                        // loading dialog is dismissed. Only this success path dismisses it.
                        responseView.getResponse(response);
                        responseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        responseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
