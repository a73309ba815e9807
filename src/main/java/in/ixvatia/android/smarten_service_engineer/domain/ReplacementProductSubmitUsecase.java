/*
 * Wraps one service call that adds a product to a call as a replacement and returns the service's
 * Observable of the wrapped HTTP response carrying the updated Call. A caller builds it around the
 * service, fills the token, call id, product id and billable flag through the setters, then calls
 * executePut. The fields are read when executePut runs, so setters called after it do not change
 * an Observable it has already returned.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ReplacementProductSubmitUsecase implements Usecase<Response<ApiResponse<Call>>> {
    private RestApiService mRestApiService;
    private String mAuthToken;
    private String mCallId;
    private String mProductId;
    /**
     * A primitive that defaults to false, so a caller that never calls setmBillable sends false.
     */
    private boolean mBillable;

    public ReplacementProductSubmitUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public void setmBillable(boolean mBillable) {
        this.mBillable = mBillable;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // Arguments go in the order token, call id, product id, billable flag. The map step hands
        // each response on unchanged, and RxJava passes upstream errors straight to the
        // subscriber, so the stream mirrors the service call.
        return mRestApiService.addReplacementProduct(mAuthToken, mCallId, mProductId, mBillable)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) {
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
