/*
 * Runs one paged search for open calls and hands the raw Retrofit response to a view. Callers
 * first store the token, page, size, request number and sort key through the setters. attachView
 * then shows a loading dialog, copies those values into the use case and starts its PUT at once.
 * The request runs on an IO thread and its callbacks run on the Android main thread. A response
 * reaches the view and the dialog is dismissed; an HTTP failure reports its status code first and
 * then ends in showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.SearchOpenCallsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class SearchOpenCallsPresenter implements Presenter<ResponseView<PageList<Call>>> {

    private SearchOpenCallsUseCase mSearchByComplaintUsecase;
    /**
     * Raw type, so getResponse takes the typed response without a generic check. Set either by
     * setmResponseView or by attachView.
     */
    private ResponseView mResponseView;

    /**
     * Until their setters run, the ints hold 0 and the strings null, and those defaults are what
     * the request carries.
     */
    private int mPage, mSize;
    private String mAuthToken, mRequestNumber, mSort;

    public SearchOpenCallsPresenter(SearchOpenCallsUseCase mSearchByComplaintUsecase) {
        this.mSearchByComplaintUsecase = mSearchByComplaintUsecase;
    }

    public void setmSearchByComplaintUsecase(SearchOpenCallsUseCase mSearchByComplaintUsecase) {
        this.mSearchByComplaintUsecase = mSearchByComplaintUsecase;
    }

    /**
     * Only stores the view; unlike attachView it starts no request.
     */
    public void setmResponseView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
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

    public void setmRequestNumber(String mRequestNumber) {
        this.mRequestNumber = mRequestNumber;
    }

    public void setmSort(String mSort) {
        this.mSort = mSort;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        this.mResponseView.showDialogLoading();
        searchLocality();
    }

    /**
     * Pushes all five stored values into the use case before asking it for the observable, so the
     * request is built from the presenter's state at attach time.
     */
    private void searchLocality() {
        mSearchByComplaintUsecase.setmAuthToken(mAuthToken);
        mSearchByComplaintUsecase.setmSize(mSize);
        mSearchByComplaintUsecase.setmPage(mPage);
        mSearchByComplaintUsecase.setmRequestNumber(mRequestNumber);
        mSearchByComplaintUsecase.setmSort(mSort);
        Observable<Response<ApiResponse<PageList<Call>>>> response = mSearchByComplaintUsecase.executePut();

        // subscribeOn moves the network call to the IO scheduler, and observeOn brings every later
        // callback back to the main thread so the view methods may touch the UI.
        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<Call>>>>() {
                    @Override
                    public Response<ApiResponse<PageList<Call>>> apply(Throwable throwable) {
                        // The cast assumes an HttpException. For a 404, for example, the view
                        // receives 404. Any other throwable makes the cast throw, and that
                        // exception goes to onError instead.
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        // RxJava 2 refuses a null replacement value, so this return ends the
                        // stream through onError rather than onNext.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<Call>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<Call>>> response) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The view receives the whole Retrofit Response and must read its status
                        // and body itself.
                        mResponseView.getResponse(response);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        // For HTTP failures this runs after statusCode has already been called.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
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
     * Empty, so stopping leaves a request started by attachView running.
     */
    @Override
    public void onStop() {

    }
}
