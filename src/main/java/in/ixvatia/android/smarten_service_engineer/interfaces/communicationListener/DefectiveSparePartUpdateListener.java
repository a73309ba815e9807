/*
 * Callback reporting a defective spare part entry, with two flags saying whether it was updated
 * and whether it is new.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;

public interface DefectiveSparePartUpdateListener {
    void updateSparePart(boolean isUpdated, boolean isNew, DefectiveSparePartAddRequest sparePart);
}
