/*
 * Searches open calls by request number, one sorted page at a time, and returns the service's
 * Observable of a wrapped HTTP response holding a PageList of Call. The caller sets the token,
 * size, page, sort and request number, then calls executePut, which reads all of them at that
 * moment. The service given to the constructor can later be swapped through its setter.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class SearchOpenCallsUseCase implements Usecase<Response<ApiResponse<PageList<Call>>>> {

    private String mAuthToken;
    private RestApiService mRestApiService;
    /**
     * Page size and page index are primitive ints that start at 0 until their setters run.
     */
    private int mSize;
    private int mPage;
    private String mRequestNumber;
    private String mSort;

    public SearchOpenCallsUseCase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    /**
     * Replaces the service that later executePut calls use. An Observable already returned keeps
     * the service it was built from.
     */
    public void setmRestApiService(RestApiService mRestApiService) {
        this.mRestApiService = mRestApiService;
    }

    public void setmSize(int mSize) {
        this.mSize = mSize;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    public void setmRequestNumber(String mRequestNumber) {
        this.mRequestNumber = mRequestNumber;
    }

    public void setmSort(String mSort) {
        this.mSort = mSort;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<Call>>>> executePut() {
        // The service takes sort before request number, the reverse of the field order. For
        // example, setmSize(10), setmPage(0), setmSort("date"), setmRequestNumber("R1") becomes
        // searchOpenCalls(token, 10, 0, "date", "R1"). The map passes each response through
        // unchanged.
        return mRestApiService.searchOpenCalls(mAuthToken, mSize, mPage, mSort, mRequestNumber).map(new Function<Response<ApiResponse<PageList<Call>>>, Response<ApiResponse<PageList<Call>>>>() {
            @Override
            public Response<ApiResponse<PageList<Call>>> apply(Response<ApiResponse<PageList<Call>>> apiResponseResponse) throws Exception {
                return apiResponseResponse;
            }
        });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<Call>>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<Call>>>> executePost() {
        return null;
    }
}
