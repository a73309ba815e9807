/*
 * Gathers what a stock transfer between two parties needs: a list of StockModel items, the
 * STOCK_TYPE of the goods, and a supplier and a receiver, each given as an id plus a STOCK_POINT.
 * Its party fields match those StockTransfer keeps, but the items here are StockModel rather than
 * SparePartStocks.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_POINT;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;

import java.util.ArrayList;

public class StockTransferRequest {
    /**
     * The setter keeps the caller's ArrayList, so later edits to that list change this request
     * too. The list is null until set.
     */
    private ArrayList<StockModel> sparePartStockItems;
    private STOCK_TYPE itemState;
    private String receiverId;
    private STOCK_POINT receiverPoint;
    private String supplierId;
    private STOCK_POINT supplierPoint;

    public ArrayList<StockModel> getSparePartStockItems() {
        return sparePartStockItems;
    }

    public void setSparePartStockItems(ArrayList<StockModel> sparePartStockItems) {
        this.sparePartStockItems = sparePartStockItems;
    }

    public STOCK_TYPE getItemState() {
        return itemState;
    }

    public void setItemState(STOCK_TYPE itemState) {
        this.itemState = itemState;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public STOCK_POINT getReceiverPoint() {
        return receiverPoint;
    }

    public void setReceiverPoint(STOCK_POINT receiverPoint) {
        this.receiverPoint = receiverPoint;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public STOCK_POINT getSupplierPoint() {
        return supplierPoint;
    }

    public void setSupplierPoint(STOCK_POINT supplierPoint) {
        this.supplierPoint = supplierPoint;
    }
}
