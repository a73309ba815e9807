/*
 * Sends a CallPendingRequest for one call through putCallPending and returns the updated Call
 * response. The caller sets the token, call id and request body, then calls executePut, the only
 * execute method that uses the service.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingRequest;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class PutCallPendingUsecase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private String mAuthToken;
    private String mCallId;
    /**
     * Passed by reference as the request argument, so it is whatever object the caller last gave
     * to setmCallPendingRequest when executePut runs.
     */
    private CallPendingRequest mCallPendingRequest;

    public PutCallPendingUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }


    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmCallPendingRequest(CallPendingRequest mCallPendingRequest) {
        this.mCallPendingRequest = mCallPendingRequest;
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
        // The arguments go in the order token, call id, request; nothing here checks them for
        // null, and the map step returns each Response unchanged.
        return mRestApiService.putCallPending(mAuthToken,mCallId,mCallPendingRequest).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> response) {
                return response;
            }
        });
    }
}
