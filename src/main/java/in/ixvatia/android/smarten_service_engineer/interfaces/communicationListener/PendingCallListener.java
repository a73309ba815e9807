/*
 * Callback reporting whether a call is pending as a single boolean flag.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface PendingCallListener {
    public void getCallPending(boolean isCallPending);
}
