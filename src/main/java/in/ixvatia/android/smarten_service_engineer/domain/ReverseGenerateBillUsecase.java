/*
 * Calls the service's generateBillReverse for one id with an auth token and returns its Observable
 * of the wrapped HTTP response carrying a Call. The caller sets the token and id, then calls
 * executePut. The get and post variants return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ReverseGenerateBillUsecase implements Usecase<Response<ApiResponse<Call>>> {

    private String authToken;
    private RestApiService mRestApiService;
    private String id;

    public ReverseGenerateBillUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // Token and id are read now, not at subscription, so later setter calls need a fresh
        // executePut. The anonymous Function returns its input, leaving each Response untouched
        // for the caller to check with isSuccessful or body.
        return mRestApiService.generateBillReverse(authToken, id).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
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
