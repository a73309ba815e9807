/*
 * Pairs an employeeId with an inHandAmount. The amount is a long, so only whole numbers fit:
 * 150.75 cannot be stored without losing the fraction.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class RevenueRequest extends ResponseData{
    private long inHandAmount;
    private String employeeId;

    public long getInHandAmount() {
        return inHandAmount;
    }

    public void setInHandAmount(long inHandAmount) {
        this.inHandAmount = inHandAmount;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
