/*
 * Sends the id and invoice number through the use case's PUT and hands the reply to a view. The
 * token, id and invoice number are set first. attachView then shows a loading dialog and starts
 * the request straight away with the values held at that moment. The request runs on an IO thread,
 * and its outcome reaches the view on the main thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.InVoiceUpdateUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class InVoiceUpdatePresenter implements Presenter<ResponseView> {

    private InVoiceUpdateUseCase mInVoiceUpdateUseCase;
    /**
     * Assigned in attachView before the request starts, so the callbacks always find it set.
     */
    private ResponseView mResponseView;
    private String id;
    private String authToken;
    private String invoiceNumber;

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    public InVoiceUpdatePresenter(InVoiceUpdateUseCase mInVoiceUpdateUseCase) {
        this.mInVoiceUpdateUseCase = mInVoiceUpdateUseCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        mResponseView.showDialogLoading();
        updateCheckingParameters();
    }

    private void updateCheckingParameters() {
        mInVoiceUpdateUseCase.setAuthToken(authToken);
        mInVoiceUpdateUseCase.setId(id);
        mInVoiceUpdateUseCase.setInvoiceNumber(invoiceNumber);
        // Everything after observeOn, the error handler and the observer alike, runs on the
        // Android main thread.
        mInVoiceUpdateUseCase.executePut().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) throws Exception {
                        // Unlike the other presenters here, this handler reports no HTTP status
                        // code to the view.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> apiResponse) {
                        mResponseView.getResponse(apiResponse);
                        // The loading dialog shown in attachView is closed here, once the view has
                        // the response.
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
