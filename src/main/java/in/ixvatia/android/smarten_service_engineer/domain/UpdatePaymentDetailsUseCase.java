/*
 * Posts payment details to the server: after setAuthToken and setPaymentDetails, executePost calls
 * RestApiService.updatePaymentDetails and returns its Observable, whose response carries a
 * PaymentHistory. This use case issues its request through executePost, not executePut.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class UpdatePaymentDetailsUseCase implements Usecase<Response<ApiResponse<PaymentHistory>>>{
    private RestApiService restApiService;
    private PaymentDetails paymentDetails;
    private String authToken;

    public UpdatePaymentDetailsUseCase(RestApiService restApiService) {
        this.restApiService=restApiService;
    }

    public void setAuthToken(String  authToken){
        this.authToken=authToken;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executePost() {
        // Both fields are read at this call, so an unset one goes in as null; the lambda hands
        // back each response as is.
        return restApiService.updatePaymentDetails(authToken,paymentDetails).map(response -> response);
    }

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executeGet() {
        return null;
}

    @Override
    public Observable<Response<ApiResponse<PaymentHistory>>> executePut() {
        return null;
    }
}
