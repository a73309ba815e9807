/*
 * Generates a bill for a call by sending BillingDetails, with the auth token and an id, to the
 * REST service's generateBill operation. The setters must run before executePut, which reads the
 * three fields when invoked and returns the server's Call reply as an Observable. executeGet and
 * executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillingDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GenerateBillUsecase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private String authToken;
    private String id;
    /**
     * Handed to the service as the request payload; a later setBillingDetails call does not affect
     * an Observable already returned.
     */
    private BillingDetails billingDetails;


    public GenerateBillUsecase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBillingDetails(BillingDetails billingDetails) {
        this.billingDetails = billingDetails;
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
        // The map returns each Response as is, so the subscriber decides how to treat the status
        // and body.
        return mRestApiService.generateBill(authToken, id, billingDetails).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) {
                return apiResponseResponse;
            }
        });
    }
}
