/*
 * Holds one employee's payment history: an id, a ROLE, a full name, a total paid amount and a list
 * of PaymentDetails, all accessed through plain getters and setters.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.ROLE;

import java.util.ArrayList;

public class PaymentHistory extends MutableBaseModel {
    private String employeeId;
    private ROLE employeeRole;
    private String employeeFullName;
    /**
     * Boxed Double, so it can be null, and unboxing an unset value into a primitive double throws
     * NullPointerException. No method here sums paymentDetails into it, so the two can disagree.
     */
    private Double totalPaidAmount;
    /**
     * Shared by reference with the caller, and null until set.
     */
    private ArrayList<PaymentDetails> paymentDetails;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public ROLE getEmployeeRole() {
        return employeeRole;
    }

    public void setEmployeeRole(ROLE employeeRole) {
        this.employeeRole = employeeRole;
    }

    public String getEmployeeFullName() {
        return employeeFullName;
    }

    public void setEmployeeFullName(String employeeFullName) {
        this.employeeFullName = employeeFullName;
    }

    public Double getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public void setTotalPaidAmount(Double totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public ArrayList<PaymentDetails> getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(ArrayList<PaymentDetails> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
