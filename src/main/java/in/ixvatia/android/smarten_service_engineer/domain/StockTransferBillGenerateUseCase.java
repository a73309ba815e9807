/*
 * Asks the service to generate a bill for one stock transfer and returns its Observable of the
 * wrapped HTTP response with the updated StockTransfer. The caller sets the token and transfer id,
 * then calls executePut. The get and post variants return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class StockTransferBillGenerateUseCase implements Usecase<Response<ApiResponse<StockTransfer>>> {

    private RestApiService restApiService;

    private String stockTransferId;
    private String authToken;

    public StockTransferBillGenerateUseCase(RestApiService restApiService) {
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
        // The fields are read at this call, not when the Observable is subscribed. The lambda is
        // an identity map, so subscribers see the service's responses and errors unchanged.
        return restApiService.stockTransferBillGenerate(authToken, stockTransferId).map(response -> response);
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
