/*
 * Asks the service to remove the replacement product on one call, identified by mCallId, and
 * returns the resulting Call response; executePut is the only execute method that contacts the
 * service.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ReplacementProductRemoveUsecase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private String mAuthToken;
    /**
     * Along with the token, this is the only value the request carries; both are read when
     * executePut runs.
     */
    private String mCallId;

    public ReplacementProductRemoveUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }


    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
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
        // The map step forwards each Response unchanged, leaving the handling of status and body
        // to the subscriber.
        return mRestApiService.removeReplacementProduct(mAuthToken,mCallId).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> response) {
                return response;
            }
        });
    }
}
