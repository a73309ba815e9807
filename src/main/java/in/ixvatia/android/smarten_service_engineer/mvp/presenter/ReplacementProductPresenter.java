/*
 * Fetches a page of replacement products through ReplacementProductUsecase and hands the HTTP
 * response to a ResponseView. Callers first fill in the auth token, page, size, query and
 * service-centre id through the setters. attachView then stores the view, shows the loading dialog
 * and starts the request at once, so a value set afterwards is not sent. The request runs on the
 * io scheduler and its results come back on the Android main thread. There onNext passes the
 * response to the view and closes the dialog, and onError calls showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.ReplacementProductUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProductResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ReplacementProductPresenter implements Presenter<ResponseView> {

    private ReplacementProductUsecase mReplacementProductUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    /**
     * Page size and page index are both 0 until set; they are copied to the use case unchanged,
     * with no range check here.
     */
    private int size;
    private int page;
    private String mQuery;
    private String mServiceCentreId;

    public ReplacementProductPresenter(ReplacementProductUsecase mReplacementProductUsecase) {
        this.mReplacementProductUsecase = mReplacementProductUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setmQuery(String mQuery) {
        this.mQuery = mQuery;
    }

    public void setmServiceCentreId(String mServiceCentreId) {
        this.mServiceCentreId = mServiceCentreId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        // The request starts only after the view is stored, so every callback below can reach
        // mResponseView.
        getReplacementProducts();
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

    private void getReplacementProducts() {
        // Every parameter is copied onto the use case right before the call, so the use case holds
        // whatever was last set on this presenter at attach time.
        mReplacementProductUsecase.setmAuthToken(mAuthToken);
        mReplacementProductUsecase.setPage(page);
        mReplacementProductUsecase.setSize(size);
        mReplacementProductUsecase.setmQuery(mQuery);
        mReplacementProductUsecase.setmServiceCentreId(mServiceCentreId);
        mReplacementProductUsecase.executePut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(new Function<Throwable, Response<ApiResponse<ReplacementProductResponse>>>() {
                @Override
                public Response<ApiResponse<ReplacementProductResponse>> apply(Throwable throwable) {
                    // Returning null emits no item: RxJava 2 turns it into a NullPointerException
                    // sent to onError, so a failed request still ends in showError.
                    return null;
                }
            })
            .subscribe(new DisposableObserver<Response<ApiResponse<ReplacementProductResponse>>>() {
                @Override
                public void onNext(Response<ApiResponse<ReplacementProductResponse>> response) {
                    mResponseView.getResponse(response);
                    // The dialog is dismissed only on this path, after the view has received the
                    // response.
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
}
