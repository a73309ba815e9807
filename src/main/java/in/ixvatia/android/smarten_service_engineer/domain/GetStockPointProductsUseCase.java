/*
 * Builds the request for the products held at one stock point, filtered by a STOCK_TYPE. The three
 * setters fill the fields, and executeGet, the only execute method that uses the service, reads
 * them at the moment it is called and returns the service's Observable.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetStockPointProductsUseCase implements Usecase<Response<ApiResponse<StocksResponse>>> {
    private RestApiService restApiService;
    /**
     * Any field left unset goes to the service as null, since nothing here checks it or gives it a
     * default.
     */
    private String authToken;
    private String stockPointId;
    private STOCK_TYPE type;

    public GetStockPointProductsUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStockPointId(String stockPointId) {
        this.stockPointId = stockPointId;
    }

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    @Override
    public Observable<Response<ApiResponse<StocksResponse>>> executeGet() {
        // The map step hands each Response on unchanged, so subscribers see the HTTP status and
        // body exactly as the service emitted them.
        return restApiService.getStockPointProducts(authToken, stockPointId, type).map(new Function<Response<ApiResponse<StocksResponse>>, Response<ApiResponse<StocksResponse>>>() {
            @Override
            public Response<ApiResponse<StocksResponse>> apply(Response<ApiResponse<StocksResponse>> response) {
                return response;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<StocksResponse>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<StocksResponse>>> executePut() {
        return null;
    }


}
