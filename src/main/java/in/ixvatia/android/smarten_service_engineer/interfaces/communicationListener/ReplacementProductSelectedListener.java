/*
 * Callback pairing an old serial number with the replacement product selected for it.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;

public interface ReplacementProductSelectedListener {
    public void getSelectedReplacementProduct(String oldSerialNumber, ReplacementProduct replacementProduct);
}
