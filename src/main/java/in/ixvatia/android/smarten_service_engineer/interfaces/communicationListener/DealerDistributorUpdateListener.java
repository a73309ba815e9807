/*
 * Callback carrying one dealer or distributor value, as a plain string, back to the listener.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface DealerDistributorUpdateListener {
    void updateDealerDistributor(String dealerDistributor);
}
