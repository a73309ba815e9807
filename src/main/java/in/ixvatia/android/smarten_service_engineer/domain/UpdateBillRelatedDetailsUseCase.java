/*
 * Sends a BillRelatedDetails body for one call to the service and returns its Observable of the
 * wrapped HTTP response with the updated Call. The caller sets the token, call id and details
 * object, then calls executePut. The get and post variants return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillRelatedDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateBillRelatedDetailsUseCase implements Usecase<Response<ApiResponse<Call>>> {
    private RestApiService mRestApiService;
    private String authToken;
    private String id;
    /**
     * The setter keeps the caller's own object, so edits made to it before executePut are what the
     * service call receives.
     */
    private BillRelatedDetails billRelatedDetails;

    public UpdateBillRelatedDetailsUseCase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBillRelatedDetails(BillRelatedDetails billRelatedDetails) {
        this.billRelatedDetails = billRelatedDetails;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // The token, id and details are read at this call, in that order. The identity map never
        // throws, so any error the subscriber sees comes from the service Observable itself.
        return mRestApiService.updateBillRelatedDetails(authToken, id, billRelatedDetails)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) throws Exception {
                        return apiResponseResponse;
                    }
                });
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePost() {
        return null;
    }
}
