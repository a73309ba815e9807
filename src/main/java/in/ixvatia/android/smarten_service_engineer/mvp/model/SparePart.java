package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class SparePart {
    private String id;
    private String category;
    private double customerPrice;
    private double defectiveConsumedCustomerPrice;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public double getCustomerPrice() {
        return customerPrice;
    }

    public double getDefectiveConsumedCustomerPrice() {
        return defectiveConsumedCustomerPrice;
    }
}
