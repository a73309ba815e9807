/*
 * Rejects one stock transfer with remarks through rejectStockTransfer and returns the resulting
 * StockTransfer response. The token, transfer id and RejectRemarks are set first and are read when
 * executePut, the only execute method that contacts the service, is called.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RejectRemarks;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class RejectStockTransferUseCase  implements Usecase<Response<ApiResponse<StockTransfer>>> {
    private RestApiService restApiService;
    private String authToken;
    private String stockTransferId;
    /**
     * Carries the rejection remarks sent with the request; it is the third argument and stays null
     * unless setRejectRemarks runs.
     */
    private RejectRemarks rejectRemarks;

    public RejectStockTransferUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStockTransferId(String stockTransferId) {
        this.stockTransferId = stockTransferId;
    }

    public void setRejectRemarks(RejectRemarks rejectRemarks) {
        this.rejectRemarks = rejectRemarks;
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<StockTransfer>>> executePut() {
        // The map step passes each Response through untouched, so a caller checking for success
        // must look at the Response itself, such as its HTTP status and its ApiResponse body.
        return restApiService.rejectStockTransfer(authToken, stockTransferId, rejectRemarks).map(new Function<Response<ApiResponse<StockTransfer>>, Response<ApiResponse<StockTransfer>>>() {
            @Override
            public Response<ApiResponse<StockTransfer>> apply(Response<ApiResponse<StockTransfer>> response) {
                return response;
            }
        });
    }
}
