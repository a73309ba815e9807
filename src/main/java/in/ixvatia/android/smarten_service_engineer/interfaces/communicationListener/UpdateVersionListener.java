/*
 * Callback run when a response arrives, with a boolean saying whether an update applies.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface UpdateVersionListener {
    public void onGetResponse(boolean isUpdate);
}
