/*
 * Reads the defective stock held at a stock point, filtered by a STOCK_TYPE, through the REST
 * service's getDefectiveStocks operation. Set the token, stock point id and type before calling
 * executeGet, the one execute method that builds a request. It reads the fields at call time and
 * returns the StocksResponse reply as an Observable, while executePost and executePut return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class DefectiveStocksUsecase implements Usecase<Response<ApiResponse<StocksResponse>>> {

    private RestApiService mRestApiService;
    private String mAuthToken;
    /**
     * Sent to the service as the enum value itself; it stays null until setType is called.
     */
    private STOCK_TYPE type;
    private String stockPointId;

    public DefectiveStocksUsecase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    public void setStockPointId(String stockPointId) {
        this.stockPointId = stockPointId;
    }


    @Override
    public Observable<Response<ApiResponse<StocksResponse>>> executeGet() {
        // The argument order is token, then stock point id, then type. The map returns each
        // Response unchanged.
        return mRestApiService.getDefectiveStocks(mAuthToken, stockPointId, type).map(new Function<Response<ApiResponse<StocksResponse>>, Response<ApiResponse<StocksResponse>>>() {
            @Override
            public Response<ApiResponse<StocksResponse>> apply(Response<ApiResponse<StocksResponse>> apiResponseResponse) {
                return apiResponseResponse;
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
