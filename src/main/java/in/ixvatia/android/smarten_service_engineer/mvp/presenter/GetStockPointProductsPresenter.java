/*
 * Loads the products held at one stock point, filtered by a STOCK_TYPE, and forwards both the
 * response and its HTTP status code to a ResponseView. The token, stock point id and type must all
 * be set before attachView, which shows the loading dialog and starts the GET at once. On success,
 * response.code() is reported through statusCode before the body is passed on. The error callback
 * reports a code only when the failure is an HttpException.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetStockPointProductsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class GetStockPointProductsPresenter implements Presenter<ResponseView> {
    private String authToken;
    private String stockPointId;
    private GetStockPointProductsUseCase useCase;
    private ResponseView responseView;
    private STOCK_TYPE type;

    public GetStockPointProductsPresenter(GetStockPointProductsUseCase useCase) {
        this.useCase = useCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStockPointId(String stockPointId) {
        this.stockPointId = stockPointId;
    }

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView view) {
        responseView = view;
        responseView.showDialogLoading();
        responseGetData();
    }

    private void responseGetData() {
        useCase.setAuthToken(authToken);
        useCase.setStockPointId(stockPointId);
        // All three values are copied into the use case right before executeGet. A type that was
        // never set is passed as null, since that is the field's default.
        useCase.setType(type);

        useCase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // The fallback reads the status code from the HttpException's response and
                    // hands it to the view's statusCode.
                    responseView.statusCode(((HttpException) throwable).response().code());
                    return null;
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<StocksResponse>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<StocksResponse>> response) {
                        // statusCode runs before getResponse, so the view already has the code,
                        // such as 200 or 204, when it receives the body.
                        responseView.statusCode(response.code());
                        responseView.getResponse(response);
                        responseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The instanceof check keeps failures that carry no HTTP response, such as
                        // a network IOException, out of the cast. Those failures reach showError
                        // without any status code.
                        if (e instanceof HttpException) {
                            responseView.statusCode(((HttpException) e).response().code());
                        }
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
