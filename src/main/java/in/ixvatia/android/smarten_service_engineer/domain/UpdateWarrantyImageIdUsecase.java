/*
 * Attaches a warranty image id to a service call: callers set the auth token, call id and image
 * id, then executePut forwards them to RestApiService.updateWarrantyImageId and returns the
 * Observable of the Call response. The fields are read at the moment executePut runs, so setters
 * must be called before it; any left unset go in as null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateWarrantyImageIdUsecase implements Usecase<Response<ApiResponse<Call>>>{

    private RestApiService mRestApiService;

    private String mAuthToken;
    private String mCallId;
    private String mWarrantyImageId;

    public UpdateWarrantyImageIdUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }


    public void setmWarrantyImageId(String mWarrantyImageId) {
        this.mWarrantyImageId = mWarrantyImageId;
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
        // Token, call id and image id are all Strings in this fixed order; a swap would not be
        // caught at compile time.
        return mRestApiService.updateWarrantyImageId(mAuthToken,mCallId,mWarrantyImageId)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(final Response<ApiResponse<Call>> result) {


                        return result;
                    }
                });
    }
}
