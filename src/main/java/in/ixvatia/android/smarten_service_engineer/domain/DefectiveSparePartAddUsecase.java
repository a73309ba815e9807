/*
 * Adds or removes spare parts on a call, choosing among four REST operations from two flags:
 * defective versus consumed parts, and add versus remove. A caller sets the token, call id,
 * request body and both flags, then calls executePut, which picks the endpoint and returns its
 * reply as an Observable. Both flags default to false, so a use case whose flags were never set
 * issues removeConsumeSpareParts. executeGet and executePost return null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class DefectiveSparePartAddUsecase implements Usecase<Response<ApiResponse<Call>>> {

    private RestApiService mRestApiService;
    private String mAuthToken;
    private String mCallId;
    private DefectiveSparePartAddRequest mDefectiveSparePartAddRequest;
    private boolean isAdded;  // true if it needs to be added
    /**
     * When false, the consumed-spare-part endpoints are used instead of the defective ones.
     */
    private boolean isDefectiveSparePart;

    public DefectiveSparePartAddUsecase(RestApiService restApiService) {
        this.mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmCallId(String mCallId) {
        this.mCallId = mCallId;
    }

    public void setmDefectiveSparePartAddRequest(DefectiveSparePartAddRequest mDefectiveSparePartAddRequest) {
        this.mDefectiveSparePartAddRequest = mDefectiveSparePartAddRequest;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setDefectiveSparePart(boolean defectiveSparePart) {
        isDefectiveSparePart = defectiveSparePart;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<Call>>> executePut() {
        Observable<Response<ApiResponse<Call>>> observable;
        // The same token, call id and request body go to whichever endpoint is chosen. For
        // example, isDefectiveSparePart true with isAdded false selects removeDefectiveSpareParts.
        if (isDefectiveSparePart) {
            observable = isAdded ?
                    mRestApiService.addDefectiveSpareParts(mAuthToken, mCallId, mDefectiveSparePartAddRequest) :
                    mRestApiService.removeDefectiveSpareParts(mAuthToken, mCallId, mDefectiveSparePartAddRequest);
        }else{
            observable = isAdded ?
                    mRestApiService.addConsumeSpareParts(mAuthToken, mCallId, mDefectiveSparePartAddRequest) :
                    mRestApiService.removeConsumeSpareParts(mAuthToken, mCallId, mDefectiveSparePartAddRequest);
        }

        // The map passes the chosen endpoint's Response through unchanged.
        return observable.map(new Function<Response<ApiResponse<Call>>, Response<ApiResponse<Call>>>() {
            @Override
            public Response<ApiResponse<Call>> apply(Response<ApiResponse<Call>> apiResponseResponse) {
                return apiResponseResponse;
            }
        });
    }
}
