/*
 * Fetches one page of call pending reasons through RestApiService.getCallPendingReasons, using the
 * auth token, page size and page number set beforehand. executeGet is the only method that returns
 * a stream, and the other two return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingReason;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CallPendingReasonUsecase implements Usecase<Response<ApiResponse<PageList<CallPendingReason>>>> {
    private RestApiService mRestApiService;
    private String mAuthToken;
    /**
     * Size and page default to 0 until they are set, and both go to the API as given with no range
     * check here.
     */
    private int mSize;
    private int mPage;

    public CallPendingReasonUsecase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<CallPendingReason>>>> executeGet() {
        // The values are read at call time. The identity map passes each Response through
        // unchanged, so callers must inspect its status and body themselves.
        return mRestApiService.getCallPendingReasons(mAuthToken,mSize,mPage).map(new Function<Response<ApiResponse<PageList<CallPendingReason>>>, Response<ApiResponse<PageList<CallPendingReason>>>>() {
            @Override
            public Response<ApiResponse<PageList<CallPendingReason>>> apply(Response<ApiResponse<PageList<CallPendingReason>>> response) {
                return response;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<CallPendingReason>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<CallPendingReason>>>> executePut() {
        return null;
    }
}
