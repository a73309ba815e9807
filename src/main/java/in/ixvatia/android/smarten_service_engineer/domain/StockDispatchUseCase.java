/*
 * Sends a dispatch request for one stock transfer and returns the service's Observable of the
 * wrapped HTTP response carrying the updated StockTransfer. The caller sets the token, the stock
 * transfer id and a DispatchStockRequest body, then calls executePut. The body can also be read
 * back through its getter. The get and post variants return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DispatchStockRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class StockDispatchUseCase implements Usecase<Response<ApiResponse<StockTransfer>>> {

    private RestApiService restApiService;

    private String stockTransferId;
    private String authToken;
    /**
     * Request body passed by executePut. The getter returns the same object the setter stored.
     */
    private DispatchStockRequest dispatchStockRequest;

    public DispatchStockRequest getDispatchStockRequest() {
        return dispatchStockRequest;
    }

    public void setDispatchStockRequest(DispatchStockRequest dispatchStockRequest) {
        this.dispatchStockRequest = dispatchStockRequest;
    }

    public StockDispatchUseCase(RestApiService restApiService) {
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

        // The token, transfer id and body are read at this call, in that order. The lambda map
        // leaves each emitted Response as it is, so status checks fall to the subscriber.
        return restApiService.stockDispatch(authToken, stockTransferId, dispatchStockRequest).map(response -> response);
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
