package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class ErrorResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
