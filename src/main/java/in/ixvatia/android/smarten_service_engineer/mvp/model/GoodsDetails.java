/*
 * Adds four pricing fields for goods on top of MutableBaseModel, with plain getters and setters
 * and no derived totals.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class GoodsDetails extends MutableBaseModel {
    /**
     * Doubles here, whereas DefectiveSparePart keeps the same price figures as floats; all start
     * at 0.0, and hsnCode starts at 0.
     */
    private double unitPrice;
    private double customerPrice;
    private double gst;
    private long hsnCode;

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(double customerPrice) {
        this.customerPrice = customerPrice;
    }

    public double getGst() {
        return gst;
    }

    public void setGst(double gst) {
        this.gst = gst;
    }

    public long getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(long hsnCode) {
        this.hsnCode = hsnCode;
    }
}
