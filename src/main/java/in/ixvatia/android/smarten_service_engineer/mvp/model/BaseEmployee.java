package in.ixvatia.android.smarten_service_engineer.mvp.model;

import org.joda.time.DateTime;

public class BaseEmployee extends MutableBaseModel {
    private String firstName;
    private String lastName;
    private String fullName;
    private String username;
    private String email;
    private String contact;
    private DateTime dob;
    private String serviceCentreId;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public DateTime getDob() {
        return dob;
    }

    public String getServiceCentreId() {
        return serviceCentreId;
    }
}
