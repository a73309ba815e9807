/*
 * Fetches in-hand stock for one stock point and STOCK_TYPE. setType, setmAuthToken and
 * setStockPointId fill the fields, and executeGet, the only execute method that uses the service,
 * passes them to getInHandStocks in the order token, stock point id, type.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class InHandStockUsecase implements Usecase<Response<ApiResponse<StocksResponse>>> {

    private RestApiService mRestApiService;
    /**
     * The token setter here is setmAuthToken, not setAuthToken, so callers written against the
     * other use cases need the m-prefixed name.
     */
    private String mAuthToken;
    private String stockPointId;
    private STOCK_TYPE type;

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    public InHandStockUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }


    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setStockPointId(String stockPointId) {
        this.stockPointId = stockPointId;
    }

    @Override
    public Observable<Response<ApiResponse<StocksResponse>>> executeGet() {
        // Reads the three fields at call time and sends any that were never set as null; the map
        // step forwards each Response as is.
        return mRestApiService.getInHandStocks(mAuthToken,stockPointId,type).map(new Function<Response<ApiResponse<StocksResponse>>, Response<ApiResponse<StocksResponse>>>() {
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
