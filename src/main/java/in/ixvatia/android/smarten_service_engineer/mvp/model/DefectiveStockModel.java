package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class DefectiveStockModel {
    private String description;
    private String partCode;
    private long quantity;

    public DefectiveStockModel(String description, String partCode, long quantity) {
        this.description = description;
        this.partCode = partCode;
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public String getPartCode() {
        return partCode;
    }

    public long getQuantity() {
        return quantity;
    }
}
