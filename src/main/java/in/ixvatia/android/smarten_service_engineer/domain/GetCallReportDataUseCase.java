/*
 * Fetches call report data for one service engineer through the REST service's callReportData
 * operation, sending the auth token and the engineer's id. Both setters must run before
 * executePut, which reads the fields when invoked and returns the Call reply as an Observable.
 * executeGet and executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetCallReportDataUseCase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private String authToken;
    private String serviceEngineerId;

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    public GetCallReportDataUseCase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // The report is reached only through executePut, not executeGet. The map leaves each
        // Response unchanged.
        return mRestApiService.callReportData(authToken, serviceEngineerId).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) {
                return apiResponseResponse;
            }
        });
    }
}
