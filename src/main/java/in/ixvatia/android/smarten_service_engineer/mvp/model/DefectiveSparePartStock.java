/*
 * Adds a single SparePartStock, the defective stock, to whatever StockDescription holds; it is
 * null until set.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class DefectiveSparePartStock extends StockDescription {
    private SparePartStock defectiveStock;

    public SparePartStock getDefectiveStock() {
        return defectiveStock;
    }

    public void setDefectiveStock(SparePartStock defectiveStock) {
        this.defectiveStock = defectiveStock;
    }
}
