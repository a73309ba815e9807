/*
 * Sends new appointment details for one call to the service and returns the resulting Observable
 * of the wrapped HTTP response with the updated Call. Callers set the token, the call id and an
 * AppointmentDetails object, then call executePut. The other two execute methods return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.AppointmentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class RescheduleCallsUsecase implements Usecase<Response<ApiResponse<Call>>> {
    private RestApiService mRestApiService;
    private String authToken;
    private String id;
    /**
     * The setter stores the caller's object itself, not a copy, so edits the caller makes to it
     * before executePut reach the service call.
     */
    private AppointmentDetails appointmentDetails;

    public RescheduleCallsUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAppointmentDetails(AppointmentDetails appointmentDetails) {
        this.appointmentDetails = appointmentDetails;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // authToken, id and appointmentDetails are read at this call, and an unset one is null.
        // The map hands each response on unchanged, so subscribers receive the retrofit Response
        // and must check its status code and body themselves.
        return mRestApiService.updateRescheduleCall(authToken, id, appointmentDetails)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) {
                        return apiResponseResponse;
                    }
                });
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePost() {
        return null;
    }
}
