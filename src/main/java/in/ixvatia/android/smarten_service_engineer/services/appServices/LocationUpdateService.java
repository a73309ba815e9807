package in.ixvatia.android.smarten_service_engineer.services.appServices;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateLocationUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.mvp.model.UpdateGeoLocation;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateLocationPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.List;

import retrofit2.Response;

/**
 * Started service that sends each location fix to the server while a user is logged in. It cannot
 * be bound.
 */
public class LocationUpdateService extends Service {

    private LocationCallback mLocationCallback;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Runs on every start, so each start registers another callback and request. The default
     * result lets the system recreate the service after it is killed and call this again with a
     * null intent, which init never reads.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        init();
        return super.onStartCommand(intent, flags, startId);
    }

    private void init() {
        setLocationCallBack();
        startLocationUpdates();

    }

    private void startLocationUpdates() {
        // Either fine or coarse permission is enough. With neither, the service keeps running but
        // never receives fixes.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mLocationRequest = LocationRequest.create();
        // The interval is 5000 ms, so fixes are requested about every 5 seconds at high accuracy.
        mLocationRequest.setInterval(5000);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // A null looper delivers callbacks on the calling thread's looper, which is the main
        // thread here because onStartCommand runs there.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
    }


    private void setLocationCallBack() {
        mLocationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                Location location = null;
                List<Location> locationList = locationResult.getLocations();
                // Every location in a batch triggers its own request, not just the latest one.
                // Login is checked per fix, so nothing is sent after logout.
                for (Location i : locationList) {
                    location = i;
                    if(location !=null && PrefManager.isUserLogin()){
                        callUpdateLocationApi(location);
                    }

                }
            }

        };
    }


    /**
     * Builds a fresh use case and presenter for each fix. The view callbacks only receive the
     * outcome and never change service state.
     */
    private void callUpdateLocationApi(Location location) {
        UpdateGeoLocation updateGeoLocation = new UpdateGeoLocation();
        updateGeoLocation.setLatitude(location.getLatitude());
        updateGeoLocation.setLongitude(location.getLongitude());
        String mAuthToken = PrefManager.getAuthToken();
        String  mServiceEngineerId = PrefManager.getBaseEmployee().getId();
        UpdateLocationUsecase updateLocationUsecase = new UpdateLocationUsecase(ServerApiClient.getApi());
        UpdateLocationPresenter updateLocationPresenter =new UpdateLocationPresenter(updateLocationUsecase);
        updateLocationPresenter.setmAuthToken(mAuthToken);
        updateLocationPresenter.setmServiceEngineerId(mServiceEngineerId);
        updateLocationPresenter.setmUpdateGeoLocation(updateGeoLocation);
        updateLocationPresenter.attachView(new ResponseView<BaseEmployee>() {
            @Override
            public void showError() {

            }

            @Override
            public void getResponse(Response<ApiResponse<BaseEmployee>> response) {

                if (response.isSuccessful() && response.body() != null){
                    boolean b =response.body().isSuccess();
                }

            }

            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void statusCode(int code) {

            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Null means binding is not supported; the service is only started.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop the updates so the callback does not keep firing after the service is gone
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mLocationCallback = null;
        mFusedLocationClient = null;
        mLocationRequest = null;
    }
}
