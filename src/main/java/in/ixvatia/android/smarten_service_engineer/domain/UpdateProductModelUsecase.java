/*
 * Changes the product recorded on a service call: callers set the auth token, call id and product
 * id, then executePut hands them to RestApiService.updateProductModel and returns the Observable
 * of the Call response. Since the fields are read at the moment executePut runs, all setters must
 * come before it; a missing value reaches the service as null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateProductModelUsecase implements Usecase<Response<ApiResponse<Call>>>{

    private RestApiService mRestApiService;

    private String mAuthToken;
    private String mCallId;
    private String mProductId;

    public UpdateProductModelUsecase(RestApiService restApiService) {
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

    @Override
    public Observable<Response<ApiResponse<Call>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // All three arguments are Strings, so mCallId must stay ahead of mProductId; the compiler
        // would not catch a swap.
        return mRestApiService.updateProductModel(mAuthToken,mCallId,mProductId)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(final Response<ApiResponse<Call>> result) {


                        return result;
                    }
                });
    }
}
