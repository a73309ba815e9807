package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class ApiResponse<T> {
    private boolean success;
    private String message;
    private T object;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getobject() {
        return object;
    }
}
