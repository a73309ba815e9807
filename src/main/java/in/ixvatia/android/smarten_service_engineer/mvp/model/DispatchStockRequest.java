/*
 * Wraps one delivery number string for a stock dispatch request; it is null until set and never
 * checked.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class DispatchStockRequest {
    private String deliveryNumber;

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public void setDeliveryNumber(String deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }
}
