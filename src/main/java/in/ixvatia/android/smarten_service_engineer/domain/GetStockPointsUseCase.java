/*
 * Requests the stock points as a PageList for the token set through setAuthToken; executeGet is
 * the only execute method that calls the service.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockPoint;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetStockPointsUseCase implements Usecase<Response<ApiResponse<PageList<StockPoint>>>> {
    private RestApiService restApiService;
    /**
     * Null until setAuthToken runs, then passed through to the service unchanged.
     */
    private String authToken;

    public GetStockPointsUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<StockPoint>>>> executeGet() {
        // The second argument is always 1000 and no setter changes it, so every call sends the
        // service the same value; the map step returns each Response untouched, keeping the status
        // code and body available to the subscriber.
        return restApiService.getStockPoints(authToken, 1000).map(new Function<Response<ApiResponse<PageList<StockPoint>>>, Response<ApiResponse<PageList<StockPoint>>>>() {
            @Override
            public Response<ApiResponse<PageList<StockPoint>>> apply(Response<ApiResponse<PageList<StockPoint>>> response) {
                return response;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<StockPoint>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<StockPoint>>>> executePut() {
        return null;
    }


}
