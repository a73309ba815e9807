/*
 * Single-method callback that hands a string from an activity to a fragment.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface FragmentCommunictor {
    void passDataActivityToFragment(String data);
}
