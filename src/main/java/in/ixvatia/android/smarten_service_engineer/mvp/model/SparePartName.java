package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class SparePartName {
    private String id;
    private String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
