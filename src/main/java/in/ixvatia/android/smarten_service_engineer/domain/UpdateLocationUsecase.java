/*
 * Sends a service engineer's location to the server: the caller sets the auth token, the engineer
 * id and an UpdateGeoLocation payload, then executePut passes them to
 * RestApiService.updateLocation and returns that Observable, whose response wraps a BaseEmployee
 * in ApiResponse. The arguments come from the fields when executePut is called, so all three
 * setters must run first; a field never set is passed as null.
 */
package in.ixvatia.android.smarten_service_engineer.domain;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.mvp.model.UpdateGeoLocation;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class UpdateLocationUsecase implements Usecase<Response<ApiResponse<BaseEmployee>>>{

    private RestApiService mRestApiService;

    private String mAuthToken;
    private String mServiceEngineerId;
    private UpdateGeoLocation mUpdateGeoLocation;

    public UpdateLocationUsecase(RestApiService restApiService) {
        mRestApiService = restApiService;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setmServiceEngineerId(String mServiceEngineerId) {
        this.mServiceEngineerId = mServiceEngineerId;
    }

    public void setmUpdateGeoLocation(UpdateGeoLocation mUpdateGeoLocation) {
        this.mUpdateGeoLocation = mUpdateGeoLocation;
    }

    @Override
    public Observable<Response<ApiResponse<BaseEmployee>>> executeGet() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<BaseEmployee>>> executePost() {
        return null;
    }

    @Override
    public Observable<Response<ApiResponse<BaseEmployee>>> executePut() {
        // Setters called after this line do not change the returned Observable, because the three
        // arguments are evaluated here.
        return mRestApiService.updateLocation(mAuthToken,mServiceEngineerId,mUpdateGeoLocation)
                .map(new Function<Response<ApiResponse<BaseEmployee>>, Response<ApiResponse<BaseEmployee>>>() {
                    @Override
                    public Response<ApiResponse<BaseEmployee>> apply(final Response<ApiResponse<BaseEmployee>> result) {


                        return result;
                    }
                });
    }
}
