/*
 * Sets up app-wide services once, when the process starts. It stores itself and a
 * FirebaseAnalytics instance in static fields, starts Crashlytics, configures the Prefs preference
 * store and the default Calligraphy font, and then logs an app_open event. Both static getters
 * return null until onCreate has run, so callFirebaseLogEvent must not be called before that.
 */
package in.ixvatia.android.smarten_service_engineer.applications;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import io.fabric.sdk.android.Fabric;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class SmartenSEApplication extends Application {

    private static SmartenSEApplication mContext;
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static SmartenSEApplication getInstance(){
        return mContext;
    }

    public static FirebaseAnalytics getFirebaseAnalyticsInstance() {
        return mFirebaseAnalytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Fabric.with(this, new Crashlytics());
        // initialization for shared preferences
        new Prefs.Builder()
                .setContext( this )
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName( getPackageName() )
                .setUseDefaultSharedPreference( true )
                .build();
        // initialize calligraphy for font styles
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        // Logged after every setup step above, so the analytics instance it uses is already set.
        callFirebaseLogEvent("app_open");
    }

    /**
     * Sends eventName with a UserName parameter: "Guest" when PrefManager has no auth token, and
     * an empty string otherwise.
     */
    public static void callFirebaseLogEvent(String eventName){
        Bundle bundle = new Bundle();
        if(PrefManager.getAuthToken() != null){
            PrefManager.getBaseEmployee();
            bundle.putString("UserName", "");
        } else {
            bundle.putString("UserName", "Guest");
        }
        getFirebaseAnalyticsInstance().logEvent(eventName, bundle);
    }
}
