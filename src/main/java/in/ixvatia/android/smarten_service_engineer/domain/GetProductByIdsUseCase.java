/*
 * Looks up several products at once by sending a list of product ids, with the auth token, to the
 * REST service's getProductsByIds operation. Set the token and the id list, then call executePut,
 * which returns the list of Product replies as an Observable. executeGet and executePost return
 * null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Product;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetProductByIdsUseCase implements Usecase<Response<ApiResponse<ArrayList<Product>>>> {
    private RestApiService restApiService;
    private String authToken;
    private ArrayList<String> productIds;

    public GetProductByIdsUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * The list reference is stored, not copied, so changing the list before executePut runs
     * changes what is sent.
     */
    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    @Override
    public Observable<Response<ApiResponse<ArrayList<Product>>>> executePut() {
        return restApiService.getProductsByIds(authToken, productIds).map(listResponse -> listResponse);
    }

    @Override
    public Observable<Response<ApiResponse<ArrayList<Product>>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<ArrayList<Product>>>> executePost() {
        return null;
    }
}
