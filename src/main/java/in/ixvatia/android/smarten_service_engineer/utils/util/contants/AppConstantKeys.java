/*
 * Shared constants: distinct permission request codes, and string keys for saving values to
 * preferences or bundles.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util.contants;

public class AppConstantKeys {

    /**
     * Permission request codes and keys for stored preferences and bundles
     */

    //permission Code
    public static final int READ_SMS_PERMISSION = 100;
    /**
     * Codes 100 to 104 never repeat, so each permission result maps back to one request.
     */
    public static final int LOCATION_PERMISSION = 101;
    public static final int CAMERA_PERMISSION = 102;
    public static final int STORAGE_PERMISSION = 103;
    public static final int CALL_PERMISSION = 104;


    public static final String KEY_AUTH_TOKEN = "authToken";
    /**
     * PrefManager saves employee details as JSON under this key, so changing the string leaves
     * earlier saved data unfound.
     */
    public static final String KEY_OPERATIONAL_DATA = "opeartionalDetail";
    public static final String KEY_CALL_DATA = "callDetail";
    public static final String KEY_UPDATE_PRODUCT = "updateProduct";
    public static final String KEY_STOCK_TRANSFER = "stockTransfer";
    public static final String MSG_FORMAT = "TRAVEL";
    public static final String IS_USER_LOGIN = "isUserLogin";


}
