/*
 * Reschedules a call by sending its id and new AppointmentDetails through RescheduleCallsUsecase
 * as a PUT, and reports the result to a ResponseView typed for Call. The id, appointment details
 * and auth token must be set before attachView, which stores the view and starts the request
 * straight away without showing a loading dialog. On failure, onErrorReturn pushes the HTTP status
 * code to the view through statusCode, and the chain then ends in onError, which calls showError.
 * On success, onNext logs, delivers the response and dismisses the dialog.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.RescheduleCallsUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.AppointmentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class RescheduleCallsPresenter implements Presenter<ResponseView<Call>> {

    private RescheduleCallsUsecase mRescheduleCallsUsecase;
    private ResponseView mResponseView;
    private String mAuthToken;
    /**
     * The presenter passes on the same object it was given, with no validation here.
     */
    private AppointmentDetails appointmentDetails;
    private String id;

    public RescheduleCallsPresenter(RescheduleCallsUsecase mRescheduleCallsUsecase){
        this.mRescheduleCallsUsecase = mRescheduleCallsUsecase;
    }

    public void setmAuthToken(String authToken){
        this.mAuthToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAppointmentDetails(AppointmentDetails appointmentDetails) {
        this.appointmentDetails = appointmentDetails;
    }

    @Override
    public void attachView(ResponseView<Call> mResponseView) {
        this.mResponseView = mResponseView;
        // No showDialogLoading call comes before this request, unlike the sibling presenters.
        getRescheduleCallsData();
    }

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

    private void getRescheduleCallsData(){
        mRescheduleCallsUsecase.setAuthToken(mAuthToken);
        mRescheduleCallsUsecase.setId(id);
        mRescheduleCallsUsecase.setAppointmentDetails(appointmentDetails);
        mRescheduleCallsUsecase
                .executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // Reads the status code from the HttpException's response and gives it to
                        // the view. Because observeOn sits above this operator, statusCode runs on
                        // the main thread.
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        // This null is not emitted: RxJava 2 raises a NullPointerException to
                        // onError, so after statusCode the view also gets showError.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> successfulResponse) {
                        // RevenuePresenter and ReverseGenerateBillPresenter use the same tag, so
                        // these log lines are told apart only by context.
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(successfulResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });
    }
}
