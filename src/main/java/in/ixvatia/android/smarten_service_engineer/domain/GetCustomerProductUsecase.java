/*
 * Loads one customer product by its id through the REST service's getCustomerProduct operation.
 * Callers set the token and the product id, then call executeGet, which reads both fields at that
 * moment and returns the CustomerProduct reply as an Observable. executePost and executePut return
 * null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CustomerProduct;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetCustomerProductUsecase implements Usecase<Response<ApiResponse<CustomerProduct>>> {

    private RestApiService mRestApiService;

    private String mAuthToken;
    /**
     * Passed to the service unchanged; it is null until setCustProdId is called.
     */
    private String custProdId;

    public GetCustomerProductUsecase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setCustProdId(String custProdId) {
        this.custProdId = custProdId;
    }

    @Override
    public Observable<Response<ApiResponse<CustomerProduct>>> executeGet() {
        // The identity map hands each Response on as received, so status and body checks belong to
        // the subscriber.
        return mRestApiService.getCustomerProduct(mAuthToken, custProdId).map(new Function<Response<ApiResponse<CustomerProduct>>, Response<ApiResponse<CustomerProduct>>>() {
            @Override
            public Response<ApiResponse<CustomerProduct>> apply(Response<ApiResponse<CustomerProduct>> apiResponseResponse) {
                return apiResponseResponse;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<CustomerProduct>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<CustomerProduct>>> executePut() {
        return null;
    }
}
