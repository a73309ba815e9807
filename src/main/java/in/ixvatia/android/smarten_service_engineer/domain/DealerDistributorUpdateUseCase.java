/*
 * Updates the dealer or distributor recorded against a call by sending the auth token, an id and a
 * dealer string to the REST service's updateDealerDistributor operation. The three setters must
 * run before executePut, which reads the fields when it is invoked and returns the reply, wrapped
 * around a Call, as an Observable. executeGet and executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class DealerDistributorUpdateUseCase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private String authToken;
    private String id;
    private String dealer;


    public DealerDistributorUpdateUseCase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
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
        // id and dealer go to the service in that order after the token, and the map returns each
        // Response as it arrives.
        return mRestApiService.updateDealerDistributor(authToken, id,dealer).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) {
                return apiResponseResponse;
            }
        });
    }
}
