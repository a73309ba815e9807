package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class CallPrimaryConcernList {
    private String id;
    private String primary;

    public String getId() {
        return id;
    }

    public String getPrimary() {
        return primary;
    }

    @Override
    public String toString() {
        return primary;
    }
}
