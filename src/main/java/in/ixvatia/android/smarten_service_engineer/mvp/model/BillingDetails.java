/*
 * Groups five billing amounts fixed through the constructor; with no setters the class offers no
 * way to change them afterwards, and it computes no total from them.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class BillingDetails {
    private double discountAmount;
    private double serviceCharge;
    private double visitingCharge;
    private double otherCharges;
    private double warrantyAmount;

    /**
     * All five parameters are doubles, so swapping two arguments still compiles; keep the order
     * discount, service, visiting, other, warranty. No sign or range check is made.
     */
    public BillingDetails(double discountAmount, double serviceCharge, double visitingCharge, double otherCharges, double warrantyAmount) {

        this.discountAmount = discountAmount;
        this.serviceCharge = serviceCharge;
        this.visitingCharge = visitingCharge;
        this.otherCharges = otherCharges;
        this.warrantyAmount = warrantyAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public double getVisitingCharge() {
        return visitingCharge;
    }

    public double getOtherCharges() {
        return otherCharges;
    }

    public double getWarrantyAmount() {
        return warrantyAmount;
    }
}
