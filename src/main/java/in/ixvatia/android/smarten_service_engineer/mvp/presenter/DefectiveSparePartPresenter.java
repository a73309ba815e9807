/*
 * Loads a page of defective spare parts for a ResponseView. Callers set the paging values, the
 * search query, the request body, the alternate-model flag and the token, then call attachView.
 * attachView shows a loading dialog and starts getDefectiveSpareParts right away. That method
 * copies every stored value into the use case, subscribes to executePut on the I/O scheduler and
 * delivers the PageList response to the view on the Android main thread. Values are read only at
 * attach time, so the setters must run first; to fetch the next page, call setPage again and
 * attach again.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.DefectiveSparePartUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class DefectiveSparePartPresenter implements Presenter<ResponseView> {

    /**
     * page and size default to 0 when their setters are not called and are forwarded as they are,
     * with no range check. For example, page 2 with size 20 reaches the use case as exactly 2 and
     * 20.
     */
    private int page;
    private int size;
    /**
     * The query stays null until setQuery is called, and it is forwarded in that state.
     */
    private String query;
    private DefectiveSparePartUsecase mDefectiveSparePartUsecase;
    private String mAuthToken;
    private DefectiveSparePartRequest mDefectiveSparePartRequest;
    private ResponseView mResponseView;
    /**
     * Forwarded to the use case only; nothing in this class branches on it.
     */
    private boolean isForAlternateModel;

    public void setQuery(String query) {
        this.query = query;
    }

    public DefectiveSparePartPresenter(DefectiveSparePartUsecase defectiveSparePartUsecase) {
        this.mDefectiveSparePartUsecase = defectiveSparePartUsecase;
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

    public void setmDefectiveSparePartRequest(DefectiveSparePartRequest mDefectiveSparePartRequest) {
        this.mDefectiveSparePartRequest = mDefectiveSparePartRequest;
    }

    public void setForAlternateModel(boolean forAlternateModel) {
        isForAlternateModel = forAlternateModel;
    }

    /**
     * The loading dialog goes up before the request. Each attach issues a fresh request using the
     * current field values.
     */
    @Override
    public void attachView(ResponseView responseView) {

        this.mResponseView = responseView;
        this.mResponseView.showDialogLoading();

        getDefectiveSpareParts();
    }

    private void getDefectiveSpareParts() {

        // All six values are written to the shared use case just before execution, so a request
        // always reflects this presenter's state at that moment.
        mDefectiveSparePartUsecase.setmAuthToken(mAuthToken);
        mDefectiveSparePartUsecase.setPage(page);
        mDefectiveSparePartUsecase.setSize(size);
        mDefectiveSparePartUsecase.setmDefectiveSparePartRequest(mDefectiveSparePartRequest);
        mDefectiveSparePartUsecase.setQuery(query);
        mDefectiveSparePartUsecase.setForAlternateModel(isForAlternateModel);

        mDefectiveSparePartUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<DefectiveSparePart>>>>() {
                    // Runs on the main thread after observeOn. The null it returns is not emitted,
                    // because RxJava 2 refuses null items, so the error surfaces in onError.
                    @Override
                    public Response<ApiResponse<PageList<DefectiveSparePart>>> apply(Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<PageList<DefectiveSparePart>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<PageList<DefectiveSparePart>>> apiResponseResponse) {
                        // The view receives the full Retrofit Response, including status and body,
                        // and parses the page from it.
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The failure is signalled to the view, but the loading dialog is left up
                        // here.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * These lifecycle hooks are empty, so the subscription created in attachView is not affected
     * by them.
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
