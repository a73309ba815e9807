/*
 * Runs one defective-spare-part add request for a ResponseView. Callers first set the token, call
 * id, request body and two flags. attachView then shows a loading dialog and starts the request at
 * once. addDefectivePart copies the stored values into the use case, subscribes to its executePut
 * observable on the I/O scheduler and hands the result to the view on the Android main thread. The
 * fields are read only when attachView runs, so every setter must be called before it; a value
 * changed afterwards takes effect only on the next attach.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.DefectiveSparePartAddUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class DefectiveSparePartAddPresenter implements Presenter<ResponseView> {

    private DefectiveSparePartAddUsecase mDefectiveSparePartAddUsecase;
    private String mAuthToken;
    private String mCallId;
    private DefectiveSparePartAddRequest mDefectiveSparePartAddRequest;
    private ResponseView mResponseView;
    /**
     * Neither flag is read here; each is passed unchanged to the use case when the request starts.
     */
    private boolean isAdded;
    private boolean isDefectiveSparePart;


    public DefectiveSparePartAddPresenter(DefectiveSparePartAddUsecase defectiveSparePartAddUsecase) {
        this.mDefectiveSparePartAddUsecase = defectiveSparePartAddUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmDefectiveSparePartAddRequest(DefectiveSparePartAddRequest mDefectiveSparePartAddRequest) {
        this.mDefectiveSparePartAddRequest = mDefectiveSparePartAddRequest;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setDefectiveSparePart(boolean defectiveSparePart) {
        isDefectiveSparePart = defectiveSparePart;
    }

    /**
     * Each call stores the view and fires a new request, so attaching twice sends the request
     * twice.
     */
    @Override
    public void attachView(ResponseView responseView) {

        this.mResponseView = responseView;
        // Loading is shown before the request starts, and only onNext dismisses it again.
        this.mResponseView.showDialogLoading();

        addDefectivePart();
    }

    /**
     * The use case is a single shared instance, so all five values are pushed into it right before
     * execution, overwriting whatever a previous attach left there.
     */
    private void addDefectivePart() {
        mDefectiveSparePartAddUsecase.setmAuthToken(mAuthToken);
        mDefectiveSparePartAddUsecase.setmCallId(mCallId);
        mDefectiveSparePartAddUsecase.setmDefectiveSparePartAddRequest(mDefectiveSparePartAddRequest);
        mDefectiveSparePartAddUsecase.setAdded(isAdded);
        mDefectiveSparePartAddUsecase.setDefectiveSparePart(isDefectiveSparePart);

        mDefectiveSparePartAddUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    // This mapper runs on the main thread because it comes after observeOn. Its
                    // null is not delivered as an item: RxJava 2 rejects null values, so the
                    // stream ends through onError instead.
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> apiResponseResponse) {
                        // The raw Retrofit Response goes through untouched, so the view must check
                        // the HTTP status and body itself.
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Reports the failure; the loading dialog is not dismissed on this path.
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The lifecycle hooks do nothing, so a request started in attachView keeps running no matter
     * which of them is called.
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
