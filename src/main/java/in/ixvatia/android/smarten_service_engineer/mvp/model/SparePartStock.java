/*
 * Records a quantity of one spare part, identified by sparePartId, at a stock point given by a
 * pointId string plus STOCK_TYPE and STOCK_POINT values, with a refurbished flag. ProductStock
 * tracks one serial-numbered unit, while this class counts units in a long quantity. The setters
 * do no checks, so a negative quantity is accepted as given.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_POINT;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;

public class SparePartStock extends MutableBaseModel implements Cloneable {

    /**
     * Delegates to the superclass clone. The Cloneable marker lets Object.clone, when reached,
     * copy fields instead of throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private long quantity;
    private String sparePartId;
    private boolean refurbished;
    private String pointId;
    private STOCK_TYPE type;
    private STOCK_POINT point;

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getSparePartId() {
        return sparePartId;
    }

    public void setSparePartId(String sparePartId) {
        this.sparePartId = sparePartId;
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

    public static SparePartStock get(int position) {
        return null;
    }
}
