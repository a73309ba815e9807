/*
 * Sends an attendance request, with the auth token, through the REST service's forattendence
 * operation and returns the LiveLocationResponce reply as an Observable. Callers set the token and
 * a MarkAttendenceRequest, then call executeGet, the one execute method that builds a request.
 * executePost and executePut return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LiveLocationResponce;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MarkAttendenceRequest;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class GetAttendenceUsecase implements Usecase<Response<ApiResponse<LiveLocationResponce>>> {

    private RestApiService mRestApiService;

    private String employeeId;
    private String mAuthToken;
    /**
     * Carries the attendance data; it is read when executeGet runs, so it must be set first.
     */
    private MarkAttendenceRequest markAttendenceRequest;

    public void setMarkAttendenceRequest(MarkAttendenceRequest markAttendenceRequest) {
        this.markAttendenceRequest = markAttendenceRequest;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public GetAttendenceUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    @Override
    public Observable<Response<ApiResponse<LiveLocationResponce>>> executeGet() {
        // The request body is sent along with the token. The map's apply is declared to throw
        // Exception, which RxJava delivers to subscribers as an error signal, though this one only
        // returns its input.
        return mRestApiService.forattendence(mAuthToken, markAttendenceRequest).map(new Function<Response<ApiResponse<LiveLocationResponce>>, Response<ApiResponse<LiveLocationResponce>>>() {
            @Override
            public Response<ApiResponse<LiveLocationResponce>> apply(Response<ApiResponse<LiveLocationResponce>> apiResponseResponse) throws Exception {
                return apiResponseResponse;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<LiveLocationResponce>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<LiveLocationResponce>>> executePut() {
        return null;
    }
}
