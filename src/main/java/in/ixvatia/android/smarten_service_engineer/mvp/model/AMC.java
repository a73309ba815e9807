/*
 * Holds one price total, amcTotalPrice, on top of MutableBaseModel; it reads 0.0 until its setter
 * is called.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class AMC extends MutableBaseModel {
    private double amcTotalPrice;

    public double getAmcTotalPrice() {
        return amcTotalPrice;
    }

    public void setAmcTotalPrice(double amcTotalPrice) {
        this.amcTotalPrice = amcTotalPrice;
    }
}
