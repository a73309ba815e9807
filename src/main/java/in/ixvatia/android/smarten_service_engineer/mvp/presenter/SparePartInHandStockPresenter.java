/*
 * Fetches one page of in-hand spare-part stock for a given service centre and part id and passes
 * the Retrofit response to a view. The token, both ids, size and page must be set before
 * attachView. attachView shows a loading dialog and starts the GET at once. The call runs on an IO
 * thread and answers on the main thread. A response goes to getResponse followed by
 * dismissDialogLoading. Any failure ends in showError, and no status code is reported.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.SparePartInHandStockUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.InHandStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class SparePartInHandStockPresenter implements Presenter<ResponseView> {

    private SparePartInHandStockUsecase mSparePartInHandStockUsecase;
    /**
     * Null until set; handed to the use case unchanged.
     */
    private String mAuthToken, mServiceCentreId, mSparePartId;
    /**
     * Stays 0 when setmSize is never called, and page behaves the same way.
     */
    private int mSize;
    private int mPage;

    private ResponseView mResponseView;

    public SparePartInHandStockPresenter(SparePartInHandStockUsecase mSparePartInHandStockUsecase) {
        this.mSparePartInHandStockUsecase = mSparePartInHandStockUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    public void setmServiceCentreId(String mServiceCentreId) {
        this.mServiceCentreId = mServiceCentreId;
    }

    public void setmSparePartId(String mSparePartId) {
        this.mSparePartId = mSparePartId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        // Uses the parameter, which is the same object just stored in the field that the callbacks
        // later read.
        mResponseView.showDialogLoading();
        getInHandStock();
    }

    /**
     * The unchecked warning comes from passing a typed response to the raw ResponseView.
     */
    @SuppressWarnings("unchecked")
    private void getInHandStock() {
        // Copies every field into the use case before executeGet, so the GET reflects the values
        // present at attach time.
        mSparePartInHandStockUsecase.setmAuthToken(mAuthToken);
        mSparePartInHandStockUsecase.setmServiceCentreId(mServiceCentreId);
        mSparePartInHandStockUsecase.setmSparePartId(mSparePartId);
        mSparePartInHandStockUsecase.setmSize(mSize);
        mSparePartInHandStockUsecase.setmPage(mPage);
        Observable<Response<ApiResponse<PageList<InHandStock>>>> response =
                mSparePartInHandStockUsecase.executeGet();
        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<InHandStock>>>>() {
                    @Override
                    public Response<ApiResponse<PageList<InHandStock>>> apply(Throwable throwable) {
                        // No status code reaches the view here. The null return makes RxJava 2
                        // signal a NullPointerException, so every failure arrives at onError.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<InHandStock>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<InHandStock>>> response) {
                        // Runs on the main thread because of observeOn.
                        mResponseView.getResponse(response);
                        mResponseView.dismissDialogLoading();
                    }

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
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Empty; the request started in attachView continues regardless.
     */
    @Override
    public void onStop() {

    }
}
