/*
 * Uploads one file part to the server: callers set the auth token and a MultipartBody.Part, then
 * executePut passes both to RestApiService.uploadImage and returns its Observable, whose response
 * wraps a String in ApiResponse. Both fields are read when executePut is invoked, so they must be
 * set first.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class UploadImageUsecase implements  Usecase<Response<ApiResponse<String>>> {

    private RestApiService mRestApiService;
    private String mAuthToken;
    /**
     * Holds a single multipart part, so each upload call sends exactly one file.
     */
    private MultipartBody.Part file;

    public UploadImageUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }

    @Override
    public Observable<Response<ApiResponse<String>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<String>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<String>>> executePut() {
        return mRestApiService.uploadImage(mAuthToken,file)
                .map(new Function<Response<ApiResponse<String>>, Response<ApiResponse<String>>>() {
                    @Override
                    public Response<ApiResponse<String>> apply(final Response<ApiResponse<String>> result) {


                        return result;
                    }
                });
    }
}
