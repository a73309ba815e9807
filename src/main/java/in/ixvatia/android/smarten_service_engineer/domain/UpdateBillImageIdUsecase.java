/*
 * Stores a bill image id against one call through the service and returns its Observable of the
 * wrapped HTTP response carrying the updated Call. The caller sets the token, call id and bill
 * image id, then calls executePut, which reads them at that moment. executeGet and executePost
 * return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateBillImageIdUsecase implements Usecase<Response<ApiResponse<Call>>> {
    private RestApiService mRestApiService;
    private String mAuthToken;
    private String mCallId;
    /**
     * The id of the bill image to attach. It stays null until setmBillImageId is called.
     */
    private String mBillImageId;

    public UpdateBillImageIdUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmBillImageId(String mBillImageId) {
        this.mBillImageId = mBillImageId;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        // Arguments go as token, call id, image id. The map hands each Response on as is, so a
        // subscriber should check isSuccessful before reading its body.
        return mRestApiService.updateBillImageId(mAuthToken, mCallId, mBillImageId)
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
