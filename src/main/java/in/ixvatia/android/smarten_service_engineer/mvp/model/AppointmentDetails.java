/*
 * Mutable pair of a Joda DateTime appointment time and the id of an assigned service engineer,
 * each set and read on its own with no checks.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import org.joda.time.DateTime;

public class AppointmentDetails {
    /**
     * Null until setAppointmentTime is called; the Joda DateTime carries its own time zone along
     * with the instant.
     */
    private DateTime appointmentTime;
    private String assignedServiceEngineerId;

    public DateTime getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(DateTime appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getAssignedServiceEngineerId() {
        return assignedServiceEngineerId;
    }

    public void setAssignedServiceEngineerId(String assignedServiceEngineerId) {
        this.assignedServiceEngineerId = assignedServiceEngineerId;
    }
}
