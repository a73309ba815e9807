/*
 * Extends ResponseData with a login auth token string and a BaseEmployee, which Gson maps from the
 * JSON keys authToken and employee.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import com.google.gson.annotations.SerializedName;

public class LoginData extends ResponseData {

    /**
     * Null until it is set or parsed.
     */
    @SerializedName("authToken")
    private String authToken;

    @SerializedName("employee")
    private BaseEmployee employee;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public BaseEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(BaseEmployee employee) {
        this.employee = employee;
    }
}
