/*
 * Creates a stock transfer on the server by posting a StockTransferRequest, with the auth token,
 * through the REST service's createStockTransfer operation. Set the token and the request before
 * calling executePut's sibling executePost, the only one of the three execute methods that returns
 * an Observable. The get and put variants return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransferRequest;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class CreateStockTransferUseCase implements Usecase<Response<ApiResponse<StockTransfer>>> {

    private RestApiService restApiService;
    private String authToken;
    private StockTransferRequest stockTransferRequest;

    public CreateStockTransferUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStockTransferRequest(StockTransferRequest stockTransferRequest) {
        this.stockTransferRequest = stockTransferRequest;
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executePost() {
        // Both arguments are captured when this line runs. The identity map leaves each Response,
        // including its HTTP status and body, for the subscriber to inspect.
        return restApiService.createStockTransfer(authToken, stockTransferRequest)
                .map(response -> response);
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executePut() {
        return null;
    }
}
