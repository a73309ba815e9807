/*
 * Checks runtime permissions for an activity and, when any is missing on API 23 or later, asks the
 * system for them under a request code from AppConstantKeys. Each method returns the grant state
 * at the moment of the call. A false result can therefore mean a request is now pending, and the
 * answer arrives later in the activity's permission result callback, matched by that code.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import in.ixvatia.android.smarten_service_engineer.utils.util.contants.AppConstantKeys;

public class CheckPermission {

    /**
     * Both SMS permissions must be granted to return true; if either is missing, both are
     * requested together.
     */
    public static boolean checkPermissionForReadSMS(AppCompatActivity appCompatActivity) {
        String permissions[] = {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};

        boolean isPermissionEnabled = (ContextCompat.checkSelfPermission(appCompatActivity,
        Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) &&
        (ContextCompat.checkSelfPermission(appCompatActivity,
        Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED);

        // Activity.requestPermissions exists only from API 23, so the version check guards the
        // call; below that, nothing is requested and false is returned as is.
        if (!isPermissionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appCompatActivity.requestPermissions(permissions, AppConstantKeys.READ_SMS_PERMISSION);
        }
        return isPermissionEnabled;
    }

    /**
     * Write and read storage must both be granted; a grant of only one still returns false and
     * requests both.
     */
    public static boolean checkPermissionForStorage(AppCompatActivity appCompatActivity) {
        String permissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean isPermissionEnabled =
                (ContextCompat.checkSelfPermission(appCompatActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(appCompatActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!isPermissionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appCompatActivity.requestPermissions(permissions, AppConstantKeys.STORAGE_PERMISSION);
        }
        return isPermissionEnabled;
    }

    public static boolean checkPermissionForCamera(AppCompatActivity appCompatActivity) {
        String permissions[] = {Manifest.permission.CAMERA};
        boolean isPermissionEnabled = (ContextCompat
                .checkSelfPermission(appCompatActivity, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED);
        if (!isPermissionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appCompatActivity.requestPermissions(permissions, AppConstantKeys.CAMERA_PERMISSION);
        }
        return isPermissionEnabled;
    }

    /**
     * Only fine location is checked, so a coarse-only grant returns false and starts a new
     * request.
     */
    public static boolean checkPermissionForLocation(AppCompatActivity appCompatActivity) {
        String permissions[] = {Manifest.permission.ACCESS_FINE_LOCATION};
        boolean isPermissionEnabled = (ContextCompat
                .checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED);
        if (!isPermissionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appCompatActivity.requestPermissions(permissions, AppConstantKeys.LOCATION_PERMISSION);
        }
        return isPermissionEnabled;
    }

    /**
     * Returns true only when CALL_PHONE is granted; otherwise the request starts under
     * CALL_PERMISSION and the caller must wait for the callback before placing a call.
     */
    public static boolean checkPermissionForCall(AppCompatActivity appCompatActivity) {
        String permissions[] = {Manifest.permission.CALL_PHONE};
        boolean isPermissionEnabled = (ContextCompat
                .checkSelfPermission(appCompatActivity, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED);
        if (!isPermissionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appCompatActivity.requestPermissions(permissions, AppConstantKeys.CALL_PERMISSION);
        }
        return isPermissionEnabled;
    }

}
