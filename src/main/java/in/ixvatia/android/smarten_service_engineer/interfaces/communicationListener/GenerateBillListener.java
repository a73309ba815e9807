/*
 * Callback that receives the billing details from which the listener generates a bill.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.BillingDetails;

public interface GenerateBillListener {
    void generateBill(BillingDetails billingDetails);
}
