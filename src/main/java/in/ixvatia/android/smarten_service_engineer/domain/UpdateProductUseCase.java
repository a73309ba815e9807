/*
 * Looks up product options by a query string: callers set the auth token and the query, then
 * executePut passes both to RestApiService.getProductOption and returns the Observable it
 * produces, whose response holds a PageList of ReplacementProduct. The two fields are read when
 * executePut is called, so they must be set first; an unset one is sent as null. Each call fetches
 * one result list, and nothing here tracks or advances pages.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateProductUseCase implements Usecase<Response<ApiResponse<PageList<ReplacementProduct>>>>{

    private RestApiService mRestApiService;

    private String mAuthToken;
    private String query;

    public UpdateProductUseCase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }



    public void setQuery(String query) {
        this.query = query;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<ReplacementProduct>>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<ReplacementProduct>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<ReplacementProduct>>>> executePut() {
        // Token comes first, then the query; both are Strings, so swapping them would still
        // compile.
        return mRestApiService.getProductOption(mAuthToken,query)
                .map(new Function<Response<ApiResponse<PageList<ReplacementProduct>>>, Response<ApiResponse<PageList<ReplacementProduct>>>>() {
                    @Override
                    public Response<ApiResponse<PageList<ReplacementProduct>>> apply(final Response<ApiResponse<PageList<ReplacementProduct>>> result) {


                        return result;
                    }
                });
    }
}
