/*
 * Callback carrying payment mode, reference number, amount and remark together as one update, with
 * the amount as a double.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.PAYMENT_MODE;

public interface UpdatePaymentListener {
    void updatePaymentModeDetails(PAYMENT_MODE paymentMode, String paymentRefNumber, double amount, String paymentRemark);
}
