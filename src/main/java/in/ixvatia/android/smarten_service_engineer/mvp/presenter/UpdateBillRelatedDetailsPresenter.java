/*
 * Sends a PUT carrying a BillRelatedDetails body for a record given by id, with an auth token, and
 * passes the Retrofit response to a view. The token, id and body are stored by the setters.
 * attachView shows a loading dialog and starts the request immediately. Work runs on the IO
 * scheduler and results return on the main thread. A response goes to getResponse and the dialog
 * is dismissed. An HTTP error reports its status code and then ends in showError.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateBillRelatedDetailsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillRelatedDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateBillRelatedDetailsPresenter implements Presenter<ResponseView> {

    /**
     * Both null until set; id goes to the use case's setId unchanged.
     */
    private String authToken, id;
    /**
     * Request body; null unless setBillRelatedDetails runs before attachView.
     */
    private BillRelatedDetails billRelatedDetails;
    private ResponseView responseView;
    private UpdateBillRelatedDetailsUseCase mUpdateBillRelatedDetailsUseCase;

    public UpdateBillRelatedDetailsPresenter(UpdateBillRelatedDetailsUseCase mUpdateBillRelatedDetailsUseCase) {
        this.mUpdateBillRelatedDetailsUseCase = mUpdateBillRelatedDetailsUseCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBillRelatedDetails(BillRelatedDetails billRelatedDetails) {
        this.billRelatedDetails = billRelatedDetails;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView responseView) {
        this.responseView = responseView;
        // Shows the dialog before the request starts, so the view is in a loading state by the
        // time any callback arrives.
        responseView.showDialogLoading();
        updateBillRelatedDetails();
    }

    /**
     * Copies all three inputs into the use case and then asks it for the PUT observable.
     */
    private void updateBillRelatedDetails() {
        mUpdateBillRelatedDetailsUseCase.setAuthToken(authToken);
        mUpdateBillRelatedDetailsUseCase.setId(id);
        mUpdateBillRelatedDetailsUseCase.setBillRelatedDetails(billRelatedDetails);
        Observable<Response<ApiResponse<Call>>> response = mUpdateBillRelatedDetailsUseCase.executePut();
        // The IO scheduler runs the call, and observeOn returns each callback to the main thread.
        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        responseView.statusCode(((HttpException) throwable).response().code());
                        // A null replacement makes RxJava 2 signal an error, so a failed request
                        // never reaches onNext.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The full Retrofit Response is passed on; the view checks status and body
                        // itself.
                        responseView.getResponse(response);
                        responseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        responseView.showError();
                    }

                    // Completion is not logged here, unlike the image-id presenter.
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
     * Empty; a request started in attachView is not affected by stopping.
     */
    @Override
    public void onStop() {

    }
}
