/*
 * Fetches a PageList of PendingCall entries for a CALL_STATUS using the token set beforehand;
 * executeGet is the only execute method that reaches the service, and it passes just the token and
 * the status.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PendingCall;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class PendingJobUsecase implements Usecase<Response<ApiResponse<PageList<PendingCall>>>> {
    private RestApiService mRestApiService;
    /**
     * Left null if setStatus is never called, and passed to the service that way.
     */
    private CALL_STATUS status;

    public PendingJobUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    /**
     * Declared after the constructor but set only through setmAuthToken; it is null until then and
     * is sent as is.
     */
    private String mAuthToken;

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setStatus(CALL_STATUS status) {
        this.status = status;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<PendingCall>>>> executeGet() {
        // Unlike the open-calls use case, no page or size is sent here, only token and status; the
        // map step forwards each Response unchanged to the subscriber.
        return mRestApiService.getPendingCalls(mAuthToken,status).map(new Function<Response<ApiResponse<PageList<PendingCall>>>, Response<ApiResponse<PageList<PendingCall>>>>() {
            @Override
            public Response<ApiResponse<PageList<PendingCall>>> apply(Response<ApiResponse<PageList<PendingCall>>> response) {
                return response;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<PendingCall>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<PendingCall>>>> executePut() {
        return null;
    }
}
