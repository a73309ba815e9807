/*
 * Callback delivering the remark text given when a stock transfer is rejected.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface RejectStockTransferListener {
    void rejectStockTransfer(String remark);
}
