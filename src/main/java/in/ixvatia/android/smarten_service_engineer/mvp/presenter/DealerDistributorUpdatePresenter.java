/*
 * Sends an id and a dealer string by PUT through DealerDistributorUpdateUseCase and hands the
 * Retrofit response to a ResponseView. Token, id and dealer are set on the presenter first.
 * attachView then shows the loading dialog and starts the request at once, running it on the io
 * scheduler and delivering callbacks on the main thread. Lifecycle methods are empty.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.DealerDistributorUpdateUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class DealerDistributorUpdatePresenter implements Presenter<ResponseView> {
    private DealerDistributorUpdateUseCase mDealerDistributorUseCase;
    private ResponseView mResponseView;
    private String authToken;
    /**
     * Both strings are null until their setters run, and they are passed to the use case as they
     * stand.
     */
    private String id;
    private String dealer;

    public DealerDistributorUpdatePresenter(DealerDistributorUpdateUseCase dealerDistributorUseCase) {
        mDealerDistributorUseCase = dealerDistributorUseCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView = responseView;
        mResponseView.showDialogLoading();
        updateCheckingParameters();
    }

    /**
     * Sets token, id and dealer on the use case before executePut, so each attachView sends the
     * values current at that moment.
     */
    private void updateCheckingParameters() {
        mDealerDistributorUseCase.setAuthToken(authToken);
        mDealerDistributorUseCase.setId(id);
        mDealerDistributorUseCase.setDealer(dealer);

        mDealerDistributorUseCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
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
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

}
