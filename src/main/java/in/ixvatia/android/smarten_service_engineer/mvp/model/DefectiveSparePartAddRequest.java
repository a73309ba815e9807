/*
 * Carries a request to add a defective spare part: a quantity, spare part id, refurbished flag,
 * part description and number, and a ReplacedSparePartStock. The only constructor takes four of
 * these, so partDescription and partNumber stay null until their setters run.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class DefectiveSparePartAddRequest {
    private int quantity;

    private String sparePartId;

    private boolean refurbished;

    private String partDescription;

    private String partNumber;

    private ReplacedSparePartStock replacedSparePartStock;

    /**
     * Declaring this constructor removes Java's default no-argument one, so code creating an
     * instance must supply all four values. None of them is checked, so a zero or negative
     * quantity or a null id is stored as given.
     */
    public DefectiveSparePartAddRequest(int quantity, String sparePartId, boolean refurbished, ReplacedSparePartStock replacedSparePartStock) {
        this.quantity = quantity;
        this.sparePartId = sparePartId;
        this.refurbished = refurbished;
        this.replacedSparePartStock = replacedSparePartStock;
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

    public String getPartDescription() {
        return partDescription;
    }

    public void setPartDescription(String partDescription) {
        this.partDescription = partDescription;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public ReplacedSparePartStock getReplacedSparePartStock() {
        return replacedSparePartStock;
    }

    public void setReplacedSparePartStock(ReplacedSparePartStock replacedSparePartStock) {
        this.replacedSparePartStock = replacedSparePartStock;
    }
}
