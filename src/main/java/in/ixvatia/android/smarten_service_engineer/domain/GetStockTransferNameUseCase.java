/*
 * Asks the service for a SparePartName result using the token and a spare part id string set
 * beforehand; executePut is the only execute method that calls restApiService, and it reads both
 * fields at call time.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartName;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetStockTransferNameUseCase implements Usecase<Response<ApiResponse<SparePartName>>> {
    private RestApiService restApiService;
    private String authToken;
    /**
     * A single String, unlike the ArrayList used by the spare parts lookup; it is forwarded
     * unchanged and is null until setSparePartIds runs.
     */
    private String sparePartIds;



    public void setSparePartIds(String sparePartIds) {
        this.sparePartIds = sparePartIds;
    }

    public GetStockTransferNameUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Observable<Response<ApiResponse<SparePartName>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<SparePartName>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<SparePartName>>> executePut() {
        return restApiService.getStockTransferName(authToken,sparePartIds);
    }




}
