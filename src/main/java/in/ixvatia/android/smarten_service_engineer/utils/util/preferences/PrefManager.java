package in.ixvatia.android.smarten_service_engineer.utils.util.preferences;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.contants.AppConstantKeys;

public class PrefManager {

    /**
     * This method used for get the Auth token of user
     */
    public static String getAuthToken() {
        // Null until a token has been stored.
        return Prefs.getString(AppConstantKeys.KEY_AUTH_TOKEN, null);
    }

    /**
     * This method used for set the Auth token
     */
    public static void setAuthToken(String authToken) {
        Prefs.putString(AppConstantKeys.KEY_AUTH_TOKEN, authToken);
    }


    public static boolean isUserLogin() {
        // False if never written.
        return Prefs.getBoolean(AppConstantKeys.IS_USER_LOGIN, false);
    }

    /**
     * This method used for set the login state of user
     */
    public static void setUserLogin(boolean isUserLogin) {
        Prefs.putBoolean(AppConstantKeys.IS_USER_LOGIN, isUserLogin);
    }


    /**
     * This method used for get the stored employee details
     */
    public static BaseEmployee getBaseEmployee() {
        // Reader and writer share this converter, so stored JSON is parsed with the settings it
        // was written with.
        Gson gson = ServerApiClient.buildGsonConverter();
        // Null when nothing is stored yet.
        return gson.fromJson(Prefs.getString(AppConstantKeys.KEY_OPERATIONAL_DATA, null), BaseEmployee.class);
    }

    /**
     * This method used for store the employee details
     */
    public static void setBaseEmployee(BaseEmployee baseEmployee) {
        Gson gson = ServerApiClient.buildGsonConverter();
        // Overwrites the whole stored record; a null employee reads back as null.
        Prefs.putString(AppConstantKeys.KEY_OPERATIONAL_DATA, gson.toJson(baseEmployee, BaseEmployee.class));
    }


}
