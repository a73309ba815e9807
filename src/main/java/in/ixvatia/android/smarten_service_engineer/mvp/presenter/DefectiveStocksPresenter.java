/*
 * Fetches defective stock data of a given STOCK_TYPE for one stock point and shows it in a
 * ResponseView of StocksResponse. Callers set the token, type and stock point id, then call
 * attachView. attachView shows a loading dialog and starts getDefectiveStocksData. That method
 * copies the three values into the use case and subscribes to executeGet on the I/O scheduler,
 * with results delivered on the Android main thread. On an HTTP failure the view first gets the
 * status code, then the error callback.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.DefectiveStocksUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class DefectiveStocksPresenter implements Presenter<ResponseView<StocksResponse>> {

    private DefectiveStocksUsecase mDefectiveStocksUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    private STOCK_TYPE type;
    /**
     * Stays null until setStockPointId is called, and is forwarded in that state.
     */
    private String stockPointId;

    public DefectiveStocksPresenter(DefectiveStocksUsecase defectiveStocksUsecase) {
        this.mDefectiveStocksUsecase = defectiveStocksUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    public void setStockPointId(String stockPointId) {
        this.stockPointId = stockPointId;
    }

    /**
     * The setters must run before this call, because the request starts here and reads the fields
     * immediately.
     */
    @Override
    public void attachView(ResponseView<StocksResponse> responseView) {

        this.mResponseView = responseView;
        this.mResponseView.showDialogLoading();

        getDefectiveStocksData();
    }

    /**
     * The three values are written into the shared use case just before executeGet, replacing
     * anything a previous request left there.
     */
    private void getDefectiveStocksData() {
        mDefectiveStocksUsecase.setmAuthToken(mAuthToken);
        mDefectiveStocksUsecase.setType(type);
        mDefectiveStocksUsecase.setStockPointId(stockPointId);

        mDefectiveStocksUsecase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<StocksResponse>>>() {
                    // Runs on the main thread, so calling the view here is allowed. The cast
                    // expects a Retrofit HttpException and passes its response code to the view;
                    // for example, a 401 becomes statusCode(401). The null return is then rejected
                    // by RxJava 2, so onError follows and showError runs after statusCode.
                    @Override
                    public Response<ApiResponse<StocksResponse>> apply(Throwable throwable) throws Exception {
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<StocksResponse>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<StocksResponse>> apiResponseResponse) {
                        // The debug logs use the same "Generic Presenter" tag as the other logging
                        // presenters here, so log lines alone do not show which presenter wrote
                        // them.
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        // Comes after statusCode when the failure was an HTTP error; the loading
                        // dialog is not dismissed on this path.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });

    }

    /**
     * The lifecycle hooks are empty, so the running request ignores them.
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
