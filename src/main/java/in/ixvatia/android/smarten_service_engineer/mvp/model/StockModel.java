package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class StockModel {
    private String description;
    private String partCode;
    private long quantity;
    private String id;
    private String sparePartId;

    public StockModel(String description, String partCode, long quantity, String id, String sparePartId) {
        this.description = description;
        this.partCode = partCode;
        this.quantity = quantity;
        this.id = id;
        this.sparePartId = sparePartId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }
}
