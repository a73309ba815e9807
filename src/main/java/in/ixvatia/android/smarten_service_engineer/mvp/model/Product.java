package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class Product {
    private String id;
    private String productName;
    private String modelName;
    private String brand;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBrand() {
        return brand;
    }
}
