/*
 * Wraps a single remarks string, fixed at construction since there is no setter.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class RejectRemarks {
    private String remarks;

    public RejectRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }
}
