/*
 * Signs a user in by username and password, or forwards at once to the home screen if a login is
 * already saved. On a fresh start it sets up the presenter, asks the user to turn on GPS when
 * location permission is held but GPS is off, and checks the Play Store for a newer app version.
 * The login button sends the credentials through LoginPresenter, and a reply with a token stores
 * the session in PrefManager before opening HomeActivity. The location dialog's result returns
 * through onActivityResult, and the version result returns through onGetResponse.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.textfield.TextInputEditText;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.domain.LoginUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateVersionListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginData;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.LoginPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.CheckPermission;
import in.ixvatia.android.smarten_service_engineer.utils.util.GooglePlayStoreAppVersionNameLoader;
import in.ixvatia.android.smarten_service_engineer.utils.util.InputValidation;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements ResponseView<LoginData>, UpdateVersionListener {

    private static final String TAG = LoginActivity.class.getName();
    // Request code for the location settings resolution dialog
    private static final int REQUEST_LOCATION = 101;

    @BindView(R.id.login_username_et)
    TextInputEditText mUserNameEt;
    @BindView(R.id.login_password_et)
    TextInputEditText mPasswordEt;

    private Context mContext;
    private RestApiService mRestApiService;
    private LoginPresenter loginPresenter;
    /**
     * Never changed from true in this class, so choosing Later on the update dialog always closes
     * the activity.
     */
    private boolean isForceUpdate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        // When already logged in, init is skipped, so mContext and the presenter stay unset;
        // openHomeActivity's task-clearing flags remove this activity.
        if (PrefManager.isUserLogin()) {
            openHomeActivity();
        } else {
            init();
        }
    }

    private void init() {
        initVariables();
        checkForLocationPermission();
        GooglePlayStoreAppVersionNameLoader versionNameLoader = new GooglePlayStoreAppVersionNameLoader(getApplicationContext(), LoginActivity.this);
        versionNameLoader.execute();
    }

    private void checkForLocationPermission() {
        // Prompts only when checkPermissionForLocation returns true and the GPS provider is off;
        // isGPSEnabled needs mContext, which initVariables sets just before.
        if (CheckPermission.checkPermissionForLocation(LoginActivity.this) && !isGPSEnabled()) {
            displayLocationSettingsRequest(LoginActivity.this);
        }
    }

    private void displayLocationSettingsRequest(Context context) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        // The client connects only for this one settings check and is disconnected as soon as its
        // result arrives.
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        // Interval is 10000 / 2 = 5000 ms, with high accuracy, so the check asks for settings that
        // can serve frequent precise fixes.
        locationRequest.setInterval(10000 / 2);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Asks Play services to always show the settings dialog for this request.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i(TAG, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Show the user " +
                                "a dialog to upgrade location settings ");
                        try {
                            // Opens the system dialog; its outcome comes back to onActivityResult
                            // with REQUEST_LOCATION.
                            status.startResolutionForResult(LoginActivity.this, REQUEST_LOCATION);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog " +
                                "not created.");
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_LOCATION:
                // resultCode is not read: if GPS is still off after the dialog, whether the user
                // accepted or declined, the settings request is shown again.
                if (!isGPSEnabled()) {
                    displayLocationSettingsRequest(LoginActivity.this);
                }
        }
    }

    /**
     * Returns false when the location service is unavailable or the provider check throws, so
     * either case counts as GPS off.
     */
    private boolean isGPSEnabled() {
        boolean gpsEnabled = false;
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            } catch (Exception exception) {
                Logger.LogDebug(LoginActivity.class.getName(), exception.getMessage());
            }
        }

        return gpsEnabled;
    }

    private void initVariables() {
        // mContext is the application context; the dialogs below use the activity instead, since
        // they need a window.
        mContext = SmartenSEApplication.getInstance();
        mRestApiService = ServerApiClient.getApi();
        loginPresenter = new LoginPresenter(new LoginUsecase(mRestApiService));
    }

    @OnClick(R.id.login_btn)
    public void onClickLoginBtn() {
        if (isInputValid()) {
            callLoginApi();
        }
    }

    /**
     * Both fields are trimmed before sending. The token is set to null because no session exists
     * yet. Url, body and response class are all set, and the view attached, before
     * responsePostData is called.
     */
    private void callLoginApi() {
        String userName = mUserNameEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        LoginRequest loginRequest = new LoginRequest(userName, password);
        loginPresenter.setmAuthToken(null);
        loginPresenter.setMurl("login");
        loginPresenter.setmRequestData(loginRequest);
        loginPresenter.setaClass(LoginData.class);
        loginPresenter.attachView(LoginActivity.this);
        loginPresenter.responsePostData();
    }

    private boolean isInputValid() {
        // Only the username field is validated; the password is sent as typed, trimmed, and may be
        // empty.
        if (InputValidation.validateFirstName(mUserNameEt)) {
            return true;
        }
        return false;
    }

    @Override
    public void showDialogLoading() {
        ShowDialog.showSweetDialog(this, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
    }

    @Override
    public void dismissDialogLoading() {
        ShowDialog.dismissSweetDialog();
    }

    @Override
    public void showError() {
        ShowDialog.showErrorDialog(this, "Sorry try again!");
    }

    @Override
    public void statusCode(int code) {

    }

    @Override
    public void getResponse(Response<ApiResponse<LoginData>> result) {
        // A non-2xx reply shows a toast. A 2xx reply that is not marked success, or has no object
        // or token, does nothing. Otherwise the token, login flag and employee are saved;
        // InHandStockActivity later reads the token and employee id from PrefManager.
        if (result.isSuccessful()) {
            if (result.body().isSuccess() && result.body().getobject() != null) {
                LoginData data = result.body().getobject();
                if (data.getAuthToken() != null) {
                    PrefManager.setAuthToken(data.getAuthToken());
                    PrefManager.setUserLogin(true);
                    PrefManager.setBaseEmployee(data.getEmployee());
                    openHomeActivity();
                }
            }
        } else {
            AppToast.showToast(mContext, "Request Failed");
        }
    }

    private void openHomeActivity() {
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so Back from the home screen does not return
        // to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Called by GooglePlayStoreAppVersionNameLoader; true means a newer version is available, and
     * false shows nothing.
     */
    @Override
    public void onGetResponse(boolean result) {
        boolean isUpdateAvailable = result;
        if (isUpdateAvailable) {
            showUpdateDialog();
        }
    }

    /**
     * The dialog cannot be dismissed by Back or an outside tap, so the user must pick UPDATE or
     * Later.
     */
    public void showUpdateDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("Update Available");
        builder.setMessage("Download the latest update to get the latest " +
                "features, improvements and bug fixes.");
        builder.setCancelable(false);
        builder.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's Play Store page through a market URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.ixvatia.android.smarten_service_engineer")));
                dialog.cancel();
            }
        });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With isForceUpdate always true, Later ends the login screen, so the app cannot
                // be used until it is updated.
                if (isForceUpdate) {
                    finish();
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

}
