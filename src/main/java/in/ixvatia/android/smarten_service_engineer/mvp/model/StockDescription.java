package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class StockDescription {
    private String itemId;
    private String itemCode;
    private String itemDescription;

    public String getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemDescription() {
        return itemDescription;
    }
}
