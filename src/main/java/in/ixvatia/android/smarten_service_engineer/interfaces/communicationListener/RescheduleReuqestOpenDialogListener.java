/*
 * Callback that hands over the call for which a reschedule request dialog opens.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;

public interface RescheduleReuqestOpenDialogListener {

    public void getRescheduleRequest(Call rescheduledCalls);
}
