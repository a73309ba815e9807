/*
 * Sends a call's charge details to the server through the REST service's chargesDetails operation
 * and returns the reply as an Observable. A caller first fills in the auth token, call id and
 * CallCharges through the setters, then calls executePut, which reads those three fields at that
 * moment. executeGet and executePost build no request and return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallCharges;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ChargesDetailsUsecase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;

    private String mAuthToken;
    private String mCallId;
    private CallCharges mCallCharges;

    public ChargesDetailsUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmCallCharges(CallCharges mCallCharges){
        this.mCallCharges=mCallCharges;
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
        // The three fields are read when executePut runs, so setters called afterwards do not
        // change an Observable already returned. The map passes each Response through unchanged,
        // leaving status and body checks to the subscriber.
        return mRestApiService.chargesDetails(mAuthToken, mCallId,mCallCharges).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) {
                return apiResponseResponse;
            }
        });
    }
}
