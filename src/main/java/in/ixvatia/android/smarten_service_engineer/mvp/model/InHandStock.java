/*
 * Describes one in-hand stock entry: its own id, a quantity, a spare part id, a refurbished flag,
 * a STOCK_TYPE and a skuDescription string, each read and written through plain getters and
 * setters.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;

public class InHandStock {
    private String id;

    /**
     * Primitive int that is 0 until set; setQuantity accepts negative values.
     */
    private int quantity;

    private String sparePartId;

    private boolean refurbished;

    /**
     * Null until set, so a switch over getType() throws NullPointerException for an unset entry.
     */
    private STOCK_TYPE type;

    private String skuDescription;

    public String getSkuDescription() {
        return skuDescription;
    }

    public void setSkuDescription(String skuDescription) {
        this.skuDescription = skuDescription;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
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

    public STOCK_TYPE getType() {
        return type;
    }

    public void setType(STOCK_TYPE type) {
        this.type = type;
    }
}
