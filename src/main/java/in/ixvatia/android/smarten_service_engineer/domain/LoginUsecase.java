/*
 * Posts login data through postLoginData and returns the Response carrying LoginData. Callers set
 * mUrl, the token and the LoginRequest, then call executePost, the only execute method that
 * reaches the service. The fields are protected, so subclasses can read or replace them before
 * executePost runs.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginData;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginRequest;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class LoginUsecase implements Usecase<Response<ApiResponse<LoginData>>> {
    protected RestApiService mRestApiService;
    protected String mAuthToken;
    /**
     * Passed as the first argument of postLoginData, ahead of the token, and read only when
     * executePost runs.
     */
    protected String mUrl;
    protected LoginRequest mRequestData;
    protected Class aClass;

    public LoginUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void setmRequestData(LoginRequest mRequestData) {
        this.mRequestData = mRequestData;
    }


    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }


    @Override
    public Observable<Response<ApiResponse<LoginData>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<LoginData>>> executePost() {
        // Fields still unset are sent as null; the map step forwards each Response unchanged so
        // the caller can inspect its status and body.
        return mRestApiService.postLoginData(mUrl, mAuthToken, mRequestData).map(new Function<Response<ApiResponse<LoginData>>, Response<ApiResponse<LoginData>>>() {
            @Override
            public Response<ApiResponse<LoginData>> apply(Response<ApiResponse<LoginData>> response) {
                return response;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<LoginData>>> executePut() {
        return null;
    }
}
