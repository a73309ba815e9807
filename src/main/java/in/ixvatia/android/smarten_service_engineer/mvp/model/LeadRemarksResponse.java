/*
 * Holds a page of LeadRemarks together with a map from String keys to BaseEmployee, each bound to
 * a JSON key through Gson's SerializedName.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LeadRemarksResponse {

    /**
     * The annotated name is fixed, so renaming the field alone keeps the same JSON key.
     */
    @SerializedName("baseEmployeeMap")
    private Map<String, BaseEmployee> baseEmployeeMap;

    @SerializedName("leadRemarksPage")
    private PageList<LeadRemarks> leadRemarksPage;

    public Map<String, BaseEmployee> getBaseEmployeeMap() {
        return baseEmployeeMap;
    }

    public void setBaseEmployeeMap(Map<String, BaseEmployee> baseEmployeeMap) {
        this.baseEmployeeMap = baseEmployeeMap;
    }

    public PageList<LeadRemarks> getLeadRemarksPage() {
        return leadRemarksPage;
    }

    public void setLeadRemarksPage(PageList<LeadRemarks> leadRemarksPage) {
        this.leadRemarksPage = leadRemarksPage;
    }
}
