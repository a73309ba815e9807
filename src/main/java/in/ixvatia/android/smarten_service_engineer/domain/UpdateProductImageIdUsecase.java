/*
 * Attaches a product image id to a service call: callers set the auth token, call id and image id,
 * then executePut forwards them to RestApiService.updateProductImageId and returns its Observable
 * of the Call response. The three fields are read when executePut is called, so they must be set
 * beforehand; an unset one is passed as null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateProductImageIdUsecase implements Usecase<Response<ApiResponse<Call>>>{

    private RestApiService mRestApiService;

    private String mAuthToken;
    private String mCallId;
    private String mProductImageId;

    public UpdateProductImageIdUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmProductImageId(String mProductImageId) {
        this.mProductImageId = mProductImageId;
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
        // Token, call id and image id are all Strings, so this argument order is the only thing
        // keeping them apart: a swap would still compile.
        return mRestApiService.updateProductImageId(mAuthToken,mCallId,mProductImageId)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(final Response<ApiResponse<Call>> result) {


                        return result;
                    }
                });
    }
}
