/*
 * Callback reporting, as a boolean, whether revenue was updated.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface UpdateRevenueListener {

    public void revenueUpdated(boolean isUpdated);
}
