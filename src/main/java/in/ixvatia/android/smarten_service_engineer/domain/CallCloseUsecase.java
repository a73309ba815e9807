/*
 * Closes a call through RestApiService.closeCall, using the auth token and call id given to the
 * setters. Both values must be set before executeGet. executeGet is the only method that issues a
 * request, and executePost and executePut return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CallCloseUsecase implements Usecase<Response<ApiResponse<Call>>> {
    private RestApiService mRestApiService;
    private String mAuthToken;
    private String mCallid;

    public CallCloseUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallid(String mCallid) {
        this.mCallid = mCallid;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executeGet() {
        // The fields are read when this runs, so setter changes affect only later executions. The
        // identity map passes each Response from closeCall through unchanged.
        return mRestApiService.closeCall(mAuthToken,mCallid).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> call) {
                return call;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        return null;
    }
}
