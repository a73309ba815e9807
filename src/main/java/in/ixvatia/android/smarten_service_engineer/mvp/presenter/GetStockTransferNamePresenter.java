/*
 * Looks up spare part names for one string of spare part ids through the use case's PUT call and
 * forwards the response to a ResponseView. setSparePartIds and setAuthToken must run before
 * attachView, which shows the loading dialog and sends the request immediately. The request runs
 * on the IO scheduler, with results on the Android main thread. Upstream failures are absorbed by
 * onErrorResumeNext, which calls showError and then completes the stream empty.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetStockTransferNameUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartName;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class GetStockTransferNamePresenter implements Presenter<ResponseView<SparePartName>> {
    private ResponseView responseView;
    private GetStockTransferNameUseCase useCase;
    private String authToken;
    /**
     * The ids are held as a single String, unlike the list the spare parts presenter uses. The
     * string is passed to the use case unchanged.
     */
    private String sparePartIds;

    public void setSparePartIds(String sparePartIds) {
        this.sparePartIds = sparePartIds;
    }

    public GetStockTransferNamePresenter(GetStockTransferNameUseCase useCase) {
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
        responseView = view;
        responseView.showDialogLoading();
        responsePutData();
    }

    private void responsePutData() {
        // Token and ids are copied into the use case right before executePut, so they must already
        // be set.
        useCase.setAuthToken(authToken);
        useCase.setSparePartIds(sparePartIds);
        useCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    // After showError, the stream completes empty, so onNext never runs for a
                    // failure and dismissDialogLoading is not called.
                    responseView.showError();
                    return Observable.empty();
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<SparePartName>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<SparePartName>> response) {
                        // The name response goes to the view, and then the loading dialog is
                        // dismissed. This is the only place that dismisses it.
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
