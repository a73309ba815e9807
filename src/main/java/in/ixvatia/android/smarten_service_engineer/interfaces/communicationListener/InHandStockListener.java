/*
 * Callback delivering a list of in-hand stock items plus two flags, isInHand and isAdd, that the
 * implementer interprets.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.InHandStock;

import java.util.ArrayList;

public interface InHandStockListener {
    void updateInHandStock(boolean isInHand, boolean isAdd, ArrayList<InHandStock> inHandstockList);
}
