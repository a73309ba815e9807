/*
 * Posts a revenue request together with an auth token and returns an Observable of the wrapped
 * HTTP response holding payment history. This class sends its request through executePost, while
 * executePut and executeGet return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RevenueRequest;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class RevenueUseCase implements Usecase<Response<ApiResponse<PaymentHistory>>> {

    /**
     * The request body that executePost sends. If setRevenueRequest is never called before that
     * call, null is passed to the service.
     */
    private RevenueRequest revenueRequest;

    private RestApiService restApiService;

    private String authToken;

    public void setRevenueRequest(RevenueRequest revenueRequest) {
        this.revenueRequest = revenueRequest;
    }

    public RevenueUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executePut() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executePost() {
        // The lambda passed to map is an identity step, so the returned Observable emits the
        // service's responses and errors unchanged.
        return restApiService.revenue(authToken, revenueRequest).map(response -> response);
    }
}
