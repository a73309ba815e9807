/*
 * Sends a purchase date for a service call: callers set the auth token, the call id and a Joda
 * DateTime, then executePut passes them to RestApiService.updatePurchaseDate and returns the
 * Observable it produces, whose response holds the Call. The fields are read when executePut is
 * invoked, so they must be set first, and any left unset is sent as null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import org.joda.time.DateTime;

import retrofit2.Response;

public class UpdateProductDOPUsecase implements Usecase<Response<ApiResponse<Call>>>{

    private RestApiService mRestApiService;

    private String mCallId;
    private String mAuthToken;
    private DateTime mDop;

    public UpdateProductDOPUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmDop(DateTime mDop) {
        this.mDop = mDop;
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
        // Argument order is token, call id, then date, which differs from the order of the setters
        // above.
        return mRestApiService.updatePurchaseDate(mAuthToken,mCallId,mDop)
                .map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(final Response<ApiResponse<Call>> result) {

                        return result;
                    }
                });
    }
}
