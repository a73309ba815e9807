/*
 * Callback passing a concern description string to the listener for update.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface UpdateConcernListener {
    void updateConcern(String concern);
}
