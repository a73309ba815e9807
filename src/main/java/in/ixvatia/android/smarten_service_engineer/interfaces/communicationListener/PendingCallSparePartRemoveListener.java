/*
 * Callback delivering, in one call, a selection map with string keys and integer values together
 * with a list of defective spare part requests.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;

import java.util.ArrayList;
import java.util.HashMap;

public interface PendingCallSparePartRemoveListener {
    public void getSelectedSparePart(HashMap<String, Integer> selectedSparePart, ArrayList<DefectiveSparePartAddRequest> sparePartList);
}
