/*
 * Requests a Call result for one id through getTotalAmt, using the token and id supplied by the
 * setters; executePut is the only execute method that contacts the service.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetTotalAmtUseCase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private String authToken;
    /**
     * Sent as the second argument of getTotalAmt; set it before executePut, because the value is
     * read at that moment.
     */
    private String id;


    public void setId(String id) {
        this.id = id;
    }

    public GetTotalAmtUseCase(RestApiService mRestApiService) {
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
        // The map step returns each Response unchanged, so the HTTP status and the ApiResponse
        // body reach the subscriber as received.
        return mRestApiService.getTotalAmt(authToken,id).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> response) {
                return response;
            }
        });
    }
}
