/*
 * Requests the replacement of one product by another for a customer: callers set the auth token,
 * product id and replaced product id, then call executePut, which hands those three values to
 * RestApiService.getReplacedproduct and returns the Observable it gives back. The values are read
 * from the fields at the moment executePut runs, so every setter must be called before it, and a
 * field never set goes in as null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateCustomerProductModelUseCase implements Usecase<Response<ApiResponse<Call>>>{
    private RestApiService mRestApiService;

    private String authToken;

    private String productId;
    private String replacedProductId;

    public UpdateCustomerProductModelUseCase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReplacedProductId(String replacedProductId) {
        this.replacedProductId = replacedProductId;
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
        // All three arguments are Strings, so keeping productId ahead of replacedProductId
        // matters: swapping them would still compile.
        return mRestApiService.getReplacedproduct(authToken,productId,replacedProductId)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(final Response<ApiResponse<Call>> result) {

                        return result;
                    }
                });
    }
}
