/*
 * Fetches one page of the primary concern list through RestApiService.getPrimaryConcern, using the
 * auth token, page size and page number from the setters. executeGet reads those values when it is
 * called, so they must be set before it. executePost and executePut return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPrimaryConcernList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CallPrimaryConcernUseCase implements Usecase<Response<ApiResponse<PageList<CallPrimaryConcernList>>>>{

    private String authToken ;
    /**
     * Size and page default to 0 until their setters run, and this class applies no bounds to
     * either.
     */
    private int mSize;
    private int mPage;
    private RestApiService mRestApiService;

    public CallPrimaryConcernUseCase(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }
    @Override
    public Observable<Response<ApiResponse<PageList<CallPrimaryConcernList>>>> executeGet() {
        // Example: with size 20 and page 1 set, those two numbers are passed to getPrimaryConcern
        // as they are.
        return mRestApiService.getPrimaryConcern(authToken,mSize,mPage).map(new Function<Response<ApiResponse<PageList<CallPrimaryConcernList>>>, Response<ApiResponse<PageList<CallPrimaryConcernList>>>>() {
            @Override
            public Response<ApiResponse<PageList<CallPrimaryConcernList>>> apply(Response<ApiResponse<PageList<CallPrimaryConcernList>>> call) throws Exception {
                return call;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<CallPrimaryConcernList>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<CallPrimaryConcernList>>>> executePut() {
        return null;
    }
}
