// Stand-in for Fabric (io.fabric.sdk.android), holding only what this app calls.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Starts the given services and records that it did so.
 */
public final class Fabric {

    private static volatile boolean initialized;

    private Fabric() {
    }

    public static void with(Context context, Crashlytics... services) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        for (Crashlytics service : services) {
            service.start();
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
