/*
 * Mutable request object of three strings, closure remarks, an fsrNumber and a happyCode, each
 * null until set.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class CallClosureRequest {
    private String closureRemarks;
    private String fsrNumber;
    /**
     * happyCode is stored as given, with no format or length check in this class.
     */
    private String happyCode;

    public String getFsrNumber() {
        return fsrNumber;
    }

    public void setFsrNumber(String fsrNumber) {
        this.fsrNumber = fsrNumber;
    }

    public String getHappyCode() {
        return happyCode;
    }

    public void setHappyCode(String happyCode) {
        this.happyCode = happyCode;
    }

    public String getClosureRemarks() {
        return closureRemarks;
    }

    public void setClosureRemarks(String closureRemarks) {
        this.closureRemarks = closureRemarks;
    }
}
