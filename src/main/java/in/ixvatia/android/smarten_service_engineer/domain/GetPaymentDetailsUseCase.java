/*
 * Fetches payment history through the REST service's getPaymentDetails operation, using only the
 * auth token. executeGet is the only execute method that builds a request, and the other two
 * return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetPaymentDetailsUseCase implements Usecase<Response<ApiResponse<PaymentHistory>>> {

    private RestApiService restApiService;
    private String authToken;

    public GetPaymentDetailsUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executeGet() {
        // Only the token is sent, so it must be set first. The lambda map passes each Response
        // through unchanged.
        return restApiService.getPaymentDetails(authToken).map(response -> response);
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executePut() {
        return null;
    }
}
