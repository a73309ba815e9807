/*
 * Callback reporting whether a call was rescheduled, together with the affected call object.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;

public interface RescheduleCallsListener {
    public void isCallRescheduled(boolean rescheduledCall, Call rescheduledCalls);
}
