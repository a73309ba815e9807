/*
 * Fetches a page of stock transfers filtered by status and creator. Callers set the token, the
 * STOCK_TARNSFER_STATUS and createdBy, then call executeGet, which is the only execute method that
 * reaches the service. The values are read when executeGet runs, so setters called afterwards
 * affect only the next call.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TARNSFER_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetStockTransferUseCase implements Usecase<Response<ApiResponse<PageList<StockTransfer>>>> {
    private RestApiService restApiService;
    private String authToken;
    private STOCK_TARNSFER_STATUS status;
    /**
     * Passed to the service as the third argument; left unset it is null, and nothing here puts a
     * default in its place.
     */
    private String createdBy;

    public GetStockTransferUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStatus(STOCK_TARNSFER_STATUS status) {
        this.status = status;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<StockTransfer>>>> executeGet() {
        // The argument order is token, status, createdBy, then the fixed 1000; the map step passes
        // each Response through as received.
        return restApiService.getStockTransfer(authToken, status, createdBy, 1000).map(new Function<Response<ApiResponse<PageList<StockTransfer>>>, Response<ApiResponse<PageList<StockTransfer>>>>() {
            @Override
            public Response<ApiResponse<PageList<StockTransfer>>> apply(Response<ApiResponse<PageList<StockTransfer>>> response) {
                return response;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<StockTransfer>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<StockTransfer>>>> executePut() {
        return null;
    }

}
