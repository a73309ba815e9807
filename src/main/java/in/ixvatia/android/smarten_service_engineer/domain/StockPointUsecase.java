/*
 * Looks up the stock point for a service centre and returns the service's Observable of the
 * wrapped HTTP response holding a StockPoint. The caller sets the token and centre id, then calls
 * executeGet, the only method here that contacts the service. executePost and executePut return
 * null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockPoint;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class StockPointUsecase implements Usecase<Response<ApiResponse<StockPoint>>> {

    /**
     * These fields have no access modifier, so other classes in this package can read or change
     * them directly as well as through the setters.
     */
    RestApiService mRestApiService;
    String authToken;
    String serviceCentreId;

    public StockPointUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setServiceCentreId(String serviceCentreId) { this.serviceCentreId = serviceCentreId; }

    @Override
    public Observable<Response<ApiResponse<StockPoint>>> executeGet() {
        // Token and centre id are passed as they stand at this call. The map returns each response
        // unchanged, and its apply may declare Exception only because RxJava's Function interface
        // allows it.
        return mRestApiService.getStockPointId(authToken,serviceCentreId)
                .map(new Function<Response<ApiResponse<StockPoint>>, Response<ApiResponse<StockPoint>>>() {
                    @Override
                    public Response<ApiResponse<StockPoint>> apply(Response<ApiResponse<StockPoint>> apiResponseResponse) throws Exception {
                        return apiResponseResponse;
                    }
                });
    }

    @Override
    public Observable<Response<ApiResponse<StockPoint>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<StockPoint>>> executePut() {
        return null;
    }
}
