package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class MutableBaseModel {
    private String id;
    private String systemId;
    private long createdAt;
    private String createdBy;
    private long lastModifiedAt;
    private String lastModifiedBy;
    private Long version;

    public String getId() {
        return id;
    }

    public String getSystemId() {
        return systemId;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
