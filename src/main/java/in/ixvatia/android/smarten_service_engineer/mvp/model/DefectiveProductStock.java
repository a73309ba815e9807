/*
 * Pairs two ProductStock objects, an old stock and a defective stock, through plain getters and
 * setters; it extends no model base class, and either field may be null.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class DefectiveProductStock {
    private ProductStock oldStock;
    private ProductStock defectiveStock;

    public ProductStock getDefectiveStock() {
        return defectiveStock;
    }

    public void setDefectiveStock(ProductStock defectiveStock) {
        this.defectiveStock = defectiveStock;
    }

    public ProductStock getOldStock() {
        return oldStock;
    }

    public void setOldStock(ProductStock oldStock) {
        this.oldStock = oldStock;
    }
}
