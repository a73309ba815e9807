package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class DefectiveSparePartRequest {
    private String model;
    private String query;

    public void setModel(String model) {
        this.model = model;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
