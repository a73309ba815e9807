/*
 * Fetches one page of spare parts, choosing by a flag between a list for alternate models keyed by
 * a query string and a list filtered by a DefectiveSparePartRequest. The caller sets the token,
 * page size, page number, the flag, and either the query or the request, then calls executePut.
 * Both branches return the server's PageList reply as an Observable. executeGet and executePost
 * return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class DefectiveSparePartUsecase implements Usecase<Response<ApiResponse<PageList<DefectiveSparePart>>>> {

    private RestApiService mRestApiService;
    private String mAuthToken;
    private DefectiveSparePartRequest mDefectiveSparePartRequest;
    /**
     * size and page are sent as given; both stay 0 if their setters are never called.
     */
    private int size;
    private int page;
    /**
     * Defaults to false, so the request-based getSpareParts branch runs unless this is set.
     */
    private boolean isForAlternateModel;
    private String query;


    public DefectiveSparePartUsecase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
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

    public void setForAlternateModel(boolean forAlternateModel) {
        isForAlternateModel = forAlternateModel;
    }

    public void setmDefectiveSparePartRequest(DefectiveSparePartRequest mDefectiveSparePartRequest) {
        this.mDefectiveSparePartRequest = mDefectiveSparePartRequest;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<DefectiveSparePart>>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<DefectiveSparePart>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<DefectiveSparePart>>>> executePut() {
        // Only the fields of the chosen branch are sent: the alternate-model call ignores
        // mDefectiveSparePartRequest, and getSpareParts ignores query. So setting a query while
        // the flag is false has no effect on the request.
        if (isForAlternateModel) {
            return mRestApiService.getAlternateModelSpareParts(mAuthToken, size, page, query).map(new Function<Response<ApiResponse<PageList<DefectiveSparePart>>>, Response<ApiResponse<PageList<DefectiveSparePart>>>>() {
                @Override
                public Response<ApiResponse<PageList<DefectiveSparePart>>> apply(Response<ApiResponse<PageList<DefectiveSparePart>>> apiResponseResponse) {
                    return apiResponseResponse;
                }
            });
        } else {
            // size and page come before the request body here, the same order the alternate-model
            // branch uses before its query.
            return mRestApiService.getSpareParts(mAuthToken, size, page, mDefectiveSparePartRequest).map(new Function<Response<ApiResponse<PageList<DefectiveSparePart>>>, Response<ApiResponse<PageList<DefectiveSparePart>>>>() {
                @Override
                public Response<ApiResponse<PageList<DefectiveSparePart>>> apply(Response<ApiResponse<PageList<DefectiveSparePart>>> apiResponseResponse) {
                    return apiResponseResponse;
                }
            });
        }
    }
}
