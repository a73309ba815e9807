/*
 * Fetches one page of calls for a service engineer, filtered by CALL_STATUS. The setters fill the
 * token, engineer id, status, page and size, and executeGet, the only execute method that uses the
 * service, reads them when it is called. Callers can change mPage with setmPage and call
 * executeGet again to request another page.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class OpenCallsUsecase implements Usecase<Response<ApiResponse<PageList<Call>>>> {

    private RestApiService mRestApiService;
    private String mAuthToken;
    private String serviceEngineerId;
    private CALL_STATUS status;
    /**
     * Both ints default to 0 if their setters are never called, so a use case left unconfigured
     * sends size 0 and page 0.
     */
    private int mPage;
    private int mSize;

    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    public OpenCallsUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }


    public void setStatus(CALL_STATUS status) {
        this.status = status;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<Call>>>> executeGet() {
        // Size is passed before page: setmPage(2) with setmSize(20) sends 20, then 2. The map step
        // returns each Response unchanged.
        return mRestApiService.getOpenCalls(mAuthToken,status,serviceEngineerId,mSize,mPage).map(new Function<Response<ApiResponse<PageList<Call>>>, Response<ApiResponse<PageList<Call>>>>() {
            @Override
            public Response<ApiResponse<PageList<Call>>> apply(Response<ApiResponse<PageList<Call>>> response) {
                return response;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<Call>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<Call>>>> executePut() {
        return null;
    }
}
