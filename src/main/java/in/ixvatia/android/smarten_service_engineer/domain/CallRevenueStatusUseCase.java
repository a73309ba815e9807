/*
 * Sends a revenue status update for one id through RestApiService.revenueStatus when executePut
 * runs. The setters supply the token, id and status string, and getStatus returns the status last
 * set. executeGet and executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CallRevenueStatusUseCase implements Usecase<Response<ApiResponse<Call>>> {

    private String authToken;
    private String id;
    /**
     * Passed to the API as a plain string, with no check here against a fixed set of values.
     */
    private String status;
    private RestApiService mRestApiService;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CallRevenueStatusUseCase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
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
        // The identity map returns each Response from revenueStatus unchanged.
        return mRestApiService.revenueStatus(authToken,id,status).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> call) {
                return call;
            }
        });
    }
}
