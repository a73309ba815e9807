/*
 * Builds the request that sets a concern id on a record through
 * RestApiService.updatePrimaryConcern. The setters store the auth token, id and concern id.
 * executePut reads those values at call time, so the setters must run before it. executeGet and
 * executePost return null, so executePut is the only method that produces a stream.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import in.ixvatia.android.smarten_service_engineer.domain.Usecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdatePrimaryConcernUseCase implements Usecase<Response<ApiResponse<Call>>>{
    private String authToken ;

    private String id;

    private String concernId;
    private RestApiService mRestApiService;

    public UpdatePrimaryConcernUseCase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setConcernId(String concernId) {
        this.concernId = concernId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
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
        // Identity map: each Response passes through unchanged, HTTP status included.
        return mRestApiService.updatePrimaryConcern(authToken,id,concernId).map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> call) {
                return call;
            }
        });
    }
}
