/*
 * Sends a geo location for an engineer id through the injected use case as a PUT, using an auth
 * token, an engineer id and an UpdateGeoLocation value set beforehand. attachView stores the view
 * and starts the request at once without showing a loading dialog itself, yet onNext still calls
 * dismissDialogLoading. Work is subscribed on the RxJava io scheduler and results are observed on
 * the Android main thread, and each stream event is written to the debug log under the same tag.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateLocationUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.mvp.model.UpdateGeoLocation;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateLocationPresenter implements Presenter<ResponseView> {

    private UpdateLocationUsecase mUpdateLocationUsecase;
    /**
     * Handed to the use case as it is when the request starts, and none of its fields are read
     * here.
     */
    private UpdateGeoLocation mUpdateGeoLocation;
    private String mAuthToken;
    private String mServiceEngineerId;
    private ResponseView mResponseView;

    public UpdateLocationPresenter(UpdateLocationUsecase updateLocationUsecase) {
        this.mUpdateLocationUsecase = updateLocationUsecase;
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

    /**
     * The three setters have to run before this, since their values are copied into the use case
     * when updateLocation begins.
     */
    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        updateLocation();
    }

    private void updateLocation() {
        mUpdateLocationUsecase.setmAuthToken(mAuthToken);
        mUpdateLocationUsecase.setmServiceEngineerId(mServiceEngineerId);
        mUpdateLocationUsecase.setmUpdateGeoLocation(mUpdateGeoLocation);
        mUpdateLocationUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<BaseEmployee>>>() {
                    @Override
                    public Response<ApiResponse<BaseEmployee>> apply(Throwable throwable) {
                        // Assumes the failure is a Retrofit HttpException and reports its HTTP
                        // status code to the view before mapping the error to null, which RxJava 2
                        // then turns into an onError.
                        mResponseView.statusCode(((HttpException) throwable).response().code());
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<BaseEmployee>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<BaseEmployee>> apiResponseResponse) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        mResponseView.getResponse(apiResponseResponse);
                        mResponseView.dismissDialogLoading();
                    }

                    // Any status code was already sent from onErrorReturn, so this step only shows
                    // the error.
                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
