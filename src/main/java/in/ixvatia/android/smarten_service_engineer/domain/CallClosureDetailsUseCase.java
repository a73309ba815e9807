/*
 * Sends call closure details through RestApiService.closureDetails, carrying the auth token, call
 * id and a CallClosureRequest body. CallClosurePresenter fills these through the setters right
 * before calling executePut. executePut is the only method here that returns a stream, and
 * executeGet and executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureRequest;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CallClosureDetailsUseCase implements Usecase<Response<ApiResponse<CallClosureDetails>>> {
    private RestApiService mRestApiService;
    private String mAuthToken;
    private String mCallId;
    /**
     * The CallClosureRequest passed unchanged as the third argument of closureDetails.
     */
    private CallClosureRequest closureRemarks;

    public CallClosureDetailsUseCase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setClosureRemarks(CallClosureRequest closureRemarks) {
        this.closureRemarks = closureRemarks;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    @Override
    public Observable<Response<ApiResponse<CallClosureDetails>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<CallClosureDetails>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<CallClosureDetails>>> executePut() {
        // Reads the three fields at call time. The identity map leaves each Response, and its
        // status, as received.
        return mRestApiService.closureDetails(mAuthToken,mCallId,closureRemarks).map(new Function<Response<ApiResponse<CallClosureDetails>>, Response<ApiResponse<CallClosureDetails>>>() {
            @Override
            public Response<ApiResponse<CallClosureDetails>> apply(Response<ApiResponse<CallClosureDetails>> response) {
                return response;
            }
        });
    }
}
