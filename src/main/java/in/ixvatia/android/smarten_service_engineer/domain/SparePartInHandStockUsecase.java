/*
 * Fetches one page of in-hand stock records for a spare part at a service centre and returns the
 * service's Observable of a wrapped HTTP response holding a PageList of InHandStock. Unlike the
 * put-based classes beside it, the lookup is issued by executeGet. executePost and executePut
 * return null. The caller sets the token, centre id, spare part id, size and page before calling
 * executeGet, which reads them at that moment.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.InHandStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class SparePartInHandStockUsecase implements Usecase<Response<ApiResponse<PageList<InHandStock>>>> {
    private RestApiService mRestApiService;
    private String mAuthToken;
    /**
     * Both start at 0, so a caller that never sets them asks for size 0 and page 0.
     */
    private int mSize, mPage;
    /**
     * Strings that stay null until their setters are called.
     */
    private String mServiceCentreId, mSparePartId;

    public SparePartInHandStockUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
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

    public void setmServiceCentreId(String mServiceCentreId) {
        this.mServiceCentreId = mServiceCentreId;
    }

    public void setmSparePartId(String mSparePartId) {
        this.mSparePartId = mSparePartId;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<InHandStock>>>> executeGet() {
        // The argument order is token, centre id, spare part id, size, page. For example, size 25
        // and page 1 go in as the last two values, (…, 25, 1). The map returns each response
        // unchanged.
        return mRestApiService.getSparePartInHandStock(mAuthToken,
                mServiceCentreId, mSparePartId, mSize, mPage)
                .map(new Function<Response<ApiResponse<PageList<InHandStock>>>, Response<ApiResponse<PageList<InHandStock>>>>() {
                    @Override
                    public  Response<ApiResponse<PageList<InHandStock>>>apply (Response<ApiResponse<PageList<InHandStock>>> apiResponseResponse) {
                        return apiResponseResponse;
                    }
                });
    }

    @Override
    public Observable<Response<ApiResponse<PageList<InHandStock>>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<PageList<InHandStock>>>> executePut() {
        return null;
    }
}
