/*
 * Mutable holder of two string identifiers, a bill book number and an fsrNumber, both null until
 * set and stored without any format check.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class BillRelatedDetails {
    private String billBookNumber;
    private String fsrNumber;

    public String getBillBookNumber() {
        return billBookNumber;
    }

    public void setBillBookNumber(String billBookNumber) {
        this.billBookNumber = billBookNumber;
    }

    public String getFsrNumber() {
        return fsrNumber;
    }

    public void setFsrNumber(String fsrNumber) {
        this.fsrNumber = fsrNumber;
    }
}
