// Stand-in for Crashlytics (com.crashlytics.android), holding only what this app calls.
package com.crashlytics.android;

/**
 * A crash-reporting service that reports nothing; it only records that it was started.
 */
public class Crashlytics {

    private volatile boolean started;

    /**
     * Called by Fabric.with when the service is started.
     */
    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
