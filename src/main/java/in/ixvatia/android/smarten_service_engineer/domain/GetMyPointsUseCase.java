/*
 * Fetches the points record for a service engineer through the REST service's getMyPoints
 * operation. The token and engineer id must be set before executeGet, which reads them when
 * invoked and returns the MyPoints reply as an Observable. executePost and executePut return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MyPoints;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetMyPointsUseCase implements Usecase<Response<ApiResponse<MyPoints>>> {
    private RestApiService mRestApiService;

    private String authToken;
    private String serviceEngineerId;

    public GetMyPointsUseCase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    @Override
    public Observable<Response<ApiResponse<MyPoints>>> executeGet() {
        // The map returns its input unchanged. Its apply is declared to throw Exception, which
        // RxJava would deliver to subscribers as an error, though this one throws nothing.
        return mRestApiService.getMyPoints(authToken, serviceEngineerId).map(new Function<Response<ApiResponse<MyPoints>>, Response<ApiResponse<MyPoints>>>() {
            @Override
            public Response<ApiResponse<MyPoints>> apply(Response<ApiResponse<MyPoints>> apiResponseResponse) throws Exception {
                return apiResponseResponse;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<MyPoints>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<MyPoints>>> executePut() {
        return null;
    }
}
