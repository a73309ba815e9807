/*
 * Describes a transfer of stock between a supplier and a receiver, each given as an id string plus
 * a STOCK_POINT, with the goods listed as SparePartStocks and TransferProductStock entries.
 * Alongside the parties it keeps billing, GRN and reference details, a STOCK_TARNSFER_STATUS,
 * remarks, and Long timestamps for packing, shipping, receiving and rejection. No method links
 * these fields: setting a status does not record a time. Each value changes only through its own
 * setter or by direct field access.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_POINT;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TARNSFER_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;

import java.util.ArrayList;

public class StockTransfer extends MutableBaseModel{
    /**
     * Fields declared without a modifier are package-private, so other classes in this package can
     * read or assign them directly and skip the setters. Only invoiceNumber and description are
     * private.
     */
    String name;
    /**
     * quantity is a boxed Long that stays null until set. Unboxing it, as in long q =
     * getQuantity(), throws NullPointerException on a transfer whose quantity was never set.
     */
    Long quantity;
    /**
     * This list holds SparePartStocks, a type separate from SparePartStock. It is stored and
     * returned by reference, so edits made through the getter change this transfer.
     */
    ArrayList<SparePartStocks> sparePartStocks;
    private String invoiceNumber;
    private String description;
    /**
     * billGenerated is a primitive that reads false by default, while billGeneratedAt is a
     * nullable Long. Nothing here keeps the two in step.
     */
    boolean billGenerated;
    Long  billGeneratedAt;
    String grnNumber;
    String grnId;
    Long grnGeneratedAt;
    /**
     * invoiceType and type are free strings. itemState, receiverPoint and supplierPoint, by
     * contrast, are limited to their enum values.
     */
    String invoiceType;
    STOCK_TYPE itemState;
    String referenceId;
    String referenceNumber;
    String referenceType;
    Long referenceGeneratedAt;
    String receiverId;
    /**
     * Each party is an id paired with a STOCK_POINT, matching the fields of StockTransferRequest.
     * Either half may be null.
     */
    STOCK_POINT receiverPoint;
    String supplierId;
    STOCK_POINT supplierPoint;
    STOCK_TARNSFER_STATUS status;
    String type;
    /**
     * Product entries are kept apart from spare part entries. Either list may be null, so check
     * before iterating.
     */
    ArrayList<TransferProductStock> productStocks;
    String remarks;
    /**
     * rejectedAt, packedAt, shippedAt and receivedAt are nullable Long timestamps. Null means the
     * value was never set, which is not the same as 0.
     */
    Long rejectedAt;
    /**
     * rejectRemarks is a plain String here, separate from the RejectRemarks wrapper class.
     */
    String rejectRemarks;
    Long packedAt;
    Long shippedAt;
    String shippingRemarks;
    Long receivedAt;
    /**
     * discountPercentage is a nullable Double with no range enforced, so values below 0 or above
     * 100 are stored as given.
     */
    Double discountPercentage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SparePartStocks> getSparePartStocks() {
        return sparePartStocks;
    }

    public void setSparePartStocks(ArrayList<SparePartStocks> sparePartStocks) {
        this.sparePartStocks = sparePartStocks;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public boolean isBillGenerated() {
        return billGenerated;
    }

    public void setBillGenerated(boolean billGenerated) {
        this.billGenerated = billGenerated;
    }

    public Long getBillGeneratedAt() {
        return billGeneratedAt;
    }

    public void setBillGeneratedAt(Long billGeneratedAt) {
        this.billGeneratedAt = billGeneratedAt;
    }

    public String getGrnNumber() {
        return grnNumber;
    }

    public void setGrnNumber(String grnNumber) {
        this.grnNumber = grnNumber;
    }

    public String getGrnId() {
        return grnId;
    }

    public void setGrnId(String grnId) {
        this.grnId = grnId;
    }

    public Long getGrnGeneratedAt() {
        return grnGeneratedAt;
    }

    public void setGrnGeneratedAt(Long grnGeneratedAt) {
        this.grnGeneratedAt = grnGeneratedAt;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public STOCK_TYPE getItemState() {
        return itemState;
    }

    public void setItemState(STOCK_TYPE itemState) {
        this.itemState = itemState;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public Long getReferenceGeneratedAt() {
        return referenceGeneratedAt;
    }

    public void setReferenceGeneratedAt(Long referenceGeneratedAt) {
        this.referenceGeneratedAt = referenceGeneratedAt;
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

    public STOCK_TARNSFER_STATUS getStatus() {
        return status;
    }

    public void setStatus(STOCK_TARNSFER_STATUS status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<TransferProductStock> getProductStocks() {
        return productStocks;
    }

    public void setProductStocks(ArrayList<TransferProductStock> productStocks) {
        this.productStocks = productStocks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getRejectedAt() {
        return rejectedAt;
    }

    public void setRejectedAt(Long rejectedAt) {
        this.rejectedAt = rejectedAt;
    }

    public String getRejectRemarks() {
        return rejectRemarks;
    }

    public void setRejectRemarks(String rejectRemarks) {
        this.rejectRemarks = rejectRemarks;
    }

    public Long getPackedAt() {
        return packedAt;
    }

    public void setPackedAt(Long packedAt) {
        this.packedAt = packedAt;
    }

    public Long getShippedAt() {
        return shippedAt;
    }

    public void setShippedAt(Long shippedAt) {
        this.shippedAt = shippedAt;
    }

    public String getShippingRemarks() {
        return shippingRemarks;
    }

    public void setShippingRemarks(String shippingRemarks) {
        this.shippingRemarks = shippingRemarks;
    }

    public Long getReceivedAt() {
        return receivedAt;
    }

    public void setReceivedAt(Long receivedAt) {
        this.receivedAt = receivedAt;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }
}
