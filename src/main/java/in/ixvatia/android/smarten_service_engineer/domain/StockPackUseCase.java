/*
 * Marks one stock transfer as packed through the service and returns its Observable of the wrapped
 * HTTP response with the updated StockTransfer. Only a token and transfer id are needed, and both
 * are set before executePut. The other two execute methods return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class StockPackUseCase implements Usecase<Response<ApiResponse<StockTransfer>>> {

    private RestApiService restApiService;

    private String stockTransferId;
    private String authToken;

    public StockPackUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }


    public void setStockTransferId(String stockTransferId) {
        this.stockTransferId = stockTransferId;
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executePut() {
        // Both fields are read now, so an unset one is sent as null. The identity map passes
        // responses and errors through untouched.
        return restApiService.stockPacked(authToken, stockTransferId).map(response -> response);
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executePost() {
        return null;
    }
}
