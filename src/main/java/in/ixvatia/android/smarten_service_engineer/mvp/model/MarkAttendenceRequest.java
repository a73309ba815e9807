package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class MarkAttendenceRequest {
    private String employeeId;
    private String location;

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
