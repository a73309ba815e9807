/*
 * Asks the service to reset the happy code of one call and returns the resulting Observable of the
 * wrapped HTTP response with the updated Call. It needs only a token and a call id, both set
 * before executePut is called. executeGet and executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ResetHappyCodeUseCase implements Usecase<Response<ApiResponse<Call>>> {
    private String authToken;
    private RestApiService mRestApiService;

    private String callId;

    public ResetHappyCodeUseCase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // Both fields are passed with the values they hold at this moment, so an unset one goes
        // through as null. The map returns each response unchanged, so the returned stream emits
        // exactly what resetHappyCode emits.
        return mRestApiService.resetHappyCode(authToken, callId)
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
