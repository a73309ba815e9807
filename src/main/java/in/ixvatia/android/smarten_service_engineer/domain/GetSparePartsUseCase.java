/*
 * Wraps one service request that fetches spare parts for a list of ids. Callers build it with the
 * service, set the token and the id list, then call executePut, which is the only one of the three
 * execute methods that contacts restApiService.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePart;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetSparePartsUseCase implements Usecase<Response<ApiResponse<ArrayList<SparePart>>>> {

    private RestApiService restApiService;
    private String authToken;
    /**
     * Held by reference and handed to the service as is when executePut runs; a list never set
     * stays null.
     */
    private ArrayList<String> sparePartIds;

        public GetSparePartsUseCase(RestApiService restApiService) {
        this.restApiService = restApiService;
    }
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
    public void setSparePartIds(ArrayList<String> sparePartIds)
    {
        this.sparePartIds = sparePartIds;
    }
    @Override
    public Observable<Response<ApiResponse<ArrayList<SparePart>>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<ArrayList<SparePart>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<ArrayList<SparePart>>>> executePut() {
        return restApiService.getSparePartByIds(authToken,sparePartIds);
    }
}
