/*
 * Mutable set of nine independent charge amounts, each a double with its own getter and setter;
 * nothing here sums them or links one to another, so any total is built by the caller.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

/**
 * Every field starts at 0.0, so an unset charge reads as zero and callers cannot tell it apart
 * from a charge set to zero.
 */
public class CallCharges {
    /**
     * Amounts are binary doubles, so sums made from them round: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when totals are compared or shown.
     */
    private double baseCharge;
    /**
     * taxCharge is a plain amount like the others; no rate is applied to baseCharge in this class.
     */
    private double taxCharge;
    private double dropCharge;
    private double installationCharge;
    private double labourCharge;
    private double miscellaneousCharge;
    private double pickUpCharge;
    private double transportationCharge;
    /**
     * This visitingCharge is separate from BillingDetails.visitingCharge; nothing here copies one
     * into the other.
     */
    private double visitingCharge;

    public double getBaseCharge() {
        return baseCharge;
    }

    public void setBaseCharge(double baseCharge) {
        this.baseCharge = baseCharge;
    }

    public double getTaxCharge() {
        return taxCharge;
    }

    public void setTaxCharge(double taxCharge) {
        this.taxCharge = taxCharge;
    }

    public double getDropCharge() {
        return dropCharge;
    }

    public void setDropCharge(double dropCharge) {
        this.dropCharge = dropCharge;
    }

    public double getInstallationCharge() {
        return installationCharge;
    }

    public void setInstallationCharge(double installationCharge) {
        this.installationCharge = installationCharge;
    }

    public double getLabourCharge() {
        return labourCharge;
    }

    public void setLabourCharge(double labourCharge) {
        this.labourCharge = labourCharge;
    }

    public double getMiscellaneousCharge() {
        return miscellaneousCharge;
    }

    public void setMiscellaneousCharge(double miscellaneousCharge) {
        this.miscellaneousCharge = miscellaneousCharge;
    }

    public double getPickUpCharge() {
        return pickUpCharge;
    }

    public void setPickUpCharge(double pickUpCharge) {
        this.pickUpCharge = pickUpCharge;
    }

    public double getTransportationCharge() {
        return transportationCharge;
    }

    public void setTransportationCharge(double transportationCharge) {
        this.transportationCharge = transportationCharge;
    }

    public double getVisitingCharge() {
        return visitingCharge;
    }

    public void setVisitingCharge(double visitingCharge) {
        this.visitingCharge = visitingCharge;
    }
}
