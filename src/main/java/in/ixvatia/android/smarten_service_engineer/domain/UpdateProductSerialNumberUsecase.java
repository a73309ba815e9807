/*
 * Sends a new serial number for a product: callers set the auth token, the id and the serial
 * number, then executePut passes them to RestApiService.updateProductSerialNumber and returns its
 * Observable of the Call response. The values are read from the fields when executePut is invoked,
 * so every setter must be called first, and an unset field goes in as null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import android.content.Context;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateProductSerialNumberUsecase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private Context mContext;

    private String serialNumber;
    private String authToken;
    private String id;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public UpdateProductSerialNumberUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }


    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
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
        // The service takes token, id, serial number in that order, unlike the setter order above;
        // all are Strings, so a mix-up would compile silently.
        return mRestApiService.updateProductSerialNumber(authToken, id, serialNumber)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(final Response<ApiResponse<Call>> result) {

                        return result;
                    }
                });

    }
}
