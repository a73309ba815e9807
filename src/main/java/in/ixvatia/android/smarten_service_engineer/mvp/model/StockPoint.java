/*
 * Identifies a stock point by its STOCK_POINT kind, a linkedId and its own id.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import com.google.gson.annotations.SerializedName;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_POINT;

public class StockPoint {
    private STOCK_POINT point;
    private String linkedId;
    /**
     * Gson reads and writes this field under the JSON key "id". Renaming the Java field leaves the
     * JSON format unchanged, but changing the annotation value changes it.
     */
    @SerializedName("id")
    private String stockPointId;


    public STOCK_POINT getPoint() {
        return point;
    }

    public void setPoint(STOCK_POINT point) {
        this.point = point;
    }

    public String getLinkedId() {
        return linkedId;
    }

    public void setLinkedId(String linkedId) {
        this.linkedId = linkedId;
    }

    public String getStockPointId() {
        return stockPointId;
    }

    public void setStockPointId(String stockPointId) {
        this.stockPointId = stockPointId;
    }
}
