package in.ixvatia.android.smarten_service_engineer.mvp.model;

public abstract class AbstractCreationEntity {
    private String createdBy;
    private long createdAt;
}
