/*
 * Sends an invoice number for the record identified by id through updateInvoiceNumber and returns
 * the resulting Call response; executePut is the only execute method that calls the service.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class InVoiceUpdateUseCase implements Usecase<Response<ApiResponse<Call>>> {
    private RestApiService mRestApiService;
    private String id;
    /**
     * Forwarded unchanged as the third argument, with no format or emptiness check made here
     * before it is sent.
     */
    private String invoiceNumber;
    private String authToken;

    public InVoiceUpdateUseCase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
    public void setId(String id) {
        this.id = id;
    }


    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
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
        // The arguments go in the order token, id, invoice number, all read when executePut is
        // called; the map step returns each Response untouched.
        return mRestApiService.updateInvoiceNumber(authToken,id,invoiceNumber).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> response) {
                return response;
            }
        });
    }
}
