/*
 * Mutable holder of seven free-text closure fields, each a String with a plain getter and setter
 * and no validation, so every field stays null until its setter runs.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class CallClosureDetails {
    /**
     * remarks, serviceEngineerRemarks and closureRemarks are three distinct fields; setting one
     * leaves the others untouched.
     */
    private String remarks;
    /**
     * closureCategory and repairLevel are plain strings, not enums, so any value is accepted,
     * including empty or mistyped text.
     */
    private String closureCategory;
    private String repairLevel;
    private String serviceEngineerRemarks;
    /**
     * Shares its name with CallClosureRequest.closureRemarks, but the two classes share no state;
     * a value must be copied across explicitly.
     */
    private String closureRemarks;
    private String productSkuRemarks;
    private String sparepartPartCodeRemarks;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getClosureCategory() {
        return closureCategory;
    }

    public void setClosureCategory(String closureCategory) {
        this.closureCategory = closureCategory;
    }

    public String getRepairLevel() {
        return repairLevel;
    }

    public void setRepairLevel(String repairLevel) {
        this.repairLevel = repairLevel;
    }

    public String getServiceEngineerRemarks() {
        return serviceEngineerRemarks;
    }

    public void setServiceEngineerRemarks(String serviceEngineerRemarks) {
        this.serviceEngineerRemarks = serviceEngineerRemarks;
    }

    public String getClosureRemarks() {
        return closureRemarks;
    }

    public void setClosureRemarks(String closureRemarks) {
        this.closureRemarks = closureRemarks;
    }

    public String getProductSkuRemarks() {
        return productSkuRemarks;
    }

    public void setProductSkuRemarks(String productSkuRemarks) {
        this.productSkuRemarks = productSkuRemarks;
    }

    public String getSparepartPartCodeRemarks() {
        return sparepartPartCodeRemarks;
    }

    public void setSparepartPartCodeRemarks(String sparepartPartCodeRemarks) {
        this.sparepartPartCodeRemarks = sparepartPartCodeRemarks;
    }
}
