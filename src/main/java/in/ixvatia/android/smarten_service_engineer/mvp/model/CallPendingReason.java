package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class CallPendingReason {
    private String id;
    private String reason;
    private String type;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return reason;
    }
}
