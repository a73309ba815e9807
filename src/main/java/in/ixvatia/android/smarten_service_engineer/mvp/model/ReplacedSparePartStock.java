/*
 * Extends ReplacedStockPricing with two stock records for one replacement, a SparePartStock and a
 * DefectiveSparePartStock. Both are null until set, and each setter keeps the object it is given.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class ReplacedSparePartStock extends ReplacedStockPricing {
    private SparePartStock sparePartStock;
    private DefectiveSparePartStock defectiveSparePartStock;

    public SparePartStock getSparePartStock() {
        return sparePartStock;
    }

    public void setSparePartStock(SparePartStock sparePartStock) {
        this.sparePartStock = sparePartStock;
    }

    public DefectiveSparePartStock getDefectiveSparePartStock() {
        return defectiveSparePartStock;
    }

    public void setDefectiveSparePartStock(DefectiveSparePartStock defectiveSparePartStock) {
        this.defectiveSparePartStock = defectiveSparePartStock;
    }
}
