/*
 * Holds one serial-numbered product unit in stock: a serial number, the productId it belongs to, a
 * refurbished flag, and its location as a pointId string plus STOCK_POINT and STOCK_TYPE values.
 * The object is changed only through plain setters. The clone method gives a separate object, so a
 * setter called on the copy does not change the source.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_POINT;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;

public class ProductStock extends MutableBaseModel implements Cloneable {
    /**
     * Delegates to the superclass clone. Implementing Cloneable here lets Object.clone, when
     * reached, copy fields instead of throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private String serialNumber;
    private String productId;
    private boolean refurbished;
    private String pointId;
    private STOCK_TYPE type;
    private STOCK_POINT point;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isRefurbished() {
        return refurbished;
    }

    public void setRefurbished(boolean refurbished) {
        this.refurbished = refurbished;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public STOCK_TYPE getType() {
        return type;
    }

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }

    public STOCK_POINT getPoint() {
        return point;
    }

    public void setPoint(STOCK_POINT point) {
        this.point = point;
    }
}
