/*
 * Wraps android.util.Log so that each level writes only when DEBUG_MODE is true and both tag and
 * message are non-null and non-empty. While DEBUG_MODE is false, every call returns at once and
 * nothing is logged.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util;

import android.util.Log;

public class Logger {
    /**
     * This compile-time constant gates every method here, so setting it to true turns on all
     * logging from this class.
     */
    public static final boolean DEBUG_MODE = false;

    private static boolean validateArguments(String tag, String msg) {
        if (tag != null && !tag.isEmpty() && msg != null && !msg.isEmpty()) {
            return true;
        }
        return false;
    }

    public static void LogVerbose(String tag, String msg) {
        if (!DEBUG_MODE || !validateArguments(tag, msg)) return;

        Log.v(tag, msg);
    }

    public static void LogDebug(String tag, String msg) {
        if (!DEBUG_MODE || !validateArguments(tag, msg)) return;
        Log.d(tag, msg+"");
    }

    public static void LogInfo(String tag, String msg) {
        if (!DEBUG_MODE || !validateArguments(tag, msg)) return;

        Log.i(tag, msg);
    }

    public static void LogWarrning(String tag, String msg) {
        if (!DEBUG_MODE || !validateArguments(tag, msg)) return;

        Log.w(tag, msg);
    }

    public static void LogError(String tag, String msg) {
        if (!DEBUG_MODE || !validateArguments(tag, msg)) return;

        Log.e(tag, msg);
    }
}
