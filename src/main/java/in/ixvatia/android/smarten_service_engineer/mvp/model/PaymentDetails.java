package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.PAYMENT_MODE;

public class PaymentDetails {
    private PAYMENT_MODE paymentMode;
    private String transactionId;
    private double amount;
    private String remarks;
    private long paidAt;

    public PaymentDetails(PAYMENT_MODE paymentMode, String transactionId, double amount, String remarks) {
        this.paymentMode = paymentMode;
        this.transactionId = transactionId;
        this.amount = amount;
        this.remarks = remarks;
    }

    public PAYMENT_MODE getPaymentMode() {
        return paymentMode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public double getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getPaidAt() {
        return paidAt;
    }
}
