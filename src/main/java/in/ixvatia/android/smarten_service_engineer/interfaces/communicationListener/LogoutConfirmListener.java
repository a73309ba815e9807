/*
 * Callback reporting the user's answer to a logout confirmation as a boolean.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface LogoutConfirmListener {
    void isUserLogout(boolean userLogout);
}
