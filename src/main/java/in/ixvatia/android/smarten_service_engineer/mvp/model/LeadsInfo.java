/*
 * Extends ResponseData with a list of lead status strings, read by Gson from the JSON key
 * leadStatusList and left null when that key is absent.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeadsInfo extends ResponseData {

    @SerializedName("leadStatusList")
    private ArrayList<String> leadStatusList;

    public ArrayList<String> getLeadStatusList() {
        return leadStatusList;
    }

    public void setLeadStatusList(ArrayList<String> leadStatusList) {
        this.leadStatusList = leadStatusList;
    }
}
