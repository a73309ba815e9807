/*
 * Looks up one page of replacement products for a service centre, narrowed by a query string, and
 * returns the service's Observable of the wrapped HTTP response. The caller sets the token,
 * service centre id, query, size and page, then calls executePut, which reads those fields at that
 * moment and builds the request from them. executeGet and executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProductResponse;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ReplacementProductUsecase implements Usecase <Response<ApiResponse<ReplacementProductResponse>>> {
    private RestApiService mRestApiService;
    private String mAuthToken;
    private String mServiceCentreId;
    private  String mQuery;
    /**
     * size and page are primitive ints that start at 0, so a caller that skips setSize or setPage
     * sends 0 for that value.
     */
    private int size;
    private int page;

    public ReplacementProductUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setmQuery(String mQuery) {
        this.mQuery = mQuery;
    }

    public void setmServiceCentreId(String mServiceCentreId) {
        this.mServiceCentreId = mServiceCentreId;
    }

    @Override
    public Observable<Response<ApiResponse<ReplacementProductResponse>>> executePut() {
        // The service takes size before page and the query last. With setSize(20), setPage(3) and
        // setmQuery("fan"), the call becomes getReplacementProducts(token, centreId, 20, 3,
        // "fan"). The map returns each response as it is.
        return mRestApiService.getReplacementProducts(mAuthToken, mServiceCentreId, size, page, mQuery)
                .map(new Function<Response<ApiResponse<ReplacementProductResponse>>, Response<ApiResponse<ReplacementProductResponse>>>() {
                    @Override
                    public Response<ApiResponse<ReplacementProductResponse>> apply(Response<ApiResponse<ReplacementProductResponse>> apiResponseResponse) {
                        return apiResponseResponse;
                    }
                });

    }

    @Override
    public Observable<Response<ApiResponse<ReplacementProductResponse>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<ReplacementProductResponse>>> executePost() {
        return null;
    }

}
