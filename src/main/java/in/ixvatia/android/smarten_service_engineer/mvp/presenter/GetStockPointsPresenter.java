/*
 * Loads the paged list of stock points with a stored auth token and passes the Retrofit response
 * to a ResponseView. setAuthToken should be called before attachView, because attaching shows the
 * loading dialog and sends the GET immediately. The token is copied into the use case only at that
 * moment. The request runs on the IO scheduler, and its callbacks run on the Android main thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetStockPointsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockPoint;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class GetStockPointsPresenter implements Presenter<ResponseView>{
    private String authToken;
    private GetStockPointsUseCase useCase;
    private ResponseView responseView;

    public GetStockPointsPresenter(GetStockPointsUseCase useCase) {
        this.useCase = useCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView view) {
        this.responseView = view;
        this.responseView.showDialogLoading();
        responseGetData();
    }

    /**
     * Only the token is copied into the use case before executeGet, and this presenter sets no
     * paging or filter values.
     */
    private void responseGetData(){
        useCase.setAuthToken(authToken);
        // The error fallback below returns null without calling the view, so any failure feedback
        // to the view comes from onError.
        useCase.executeGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> null)
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<StockPoint>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<StockPoint>>> response) {
                        // The page-list response goes to the view as is, and the loading dialog is
                        // dismissed only after it has been delivered.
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
