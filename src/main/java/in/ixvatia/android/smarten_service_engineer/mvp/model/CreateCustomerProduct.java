/*
 * Holds the fields gathered to create a customer's product record: customer and product ids, image
 * ids, invoice and serial numbers, and purchase place details. It also holds two Joda DateTime
 * values, a merchant link with its MERCHANT_TYPE, and up to three nested merchant objects. Every
 * method is a plain getter or setter with no validation, conversion or copying, so the object is
 * filled field by field and read back as is. Reference fields stay null, and primitives stay zero
 * or false, until they are set.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.MERCHANT_TYPE;

import org.joda.time.DateTime;

public class CreateCustomerProduct extends CreateBaseModel {
    private String customerId;

    private String productId;

    private String productImageId;

    private String warrantyImageId;

    private String billImageId;

    private String invoiceNumber;

    private String serialNumber;

    /**
     * Primitive double, so an unset value reads as 0.0 and cannot be told apart from an explicit
     * zero.
     */
    private double invoiceValue;

    /**
     * False by default; unlike the String fields, this cannot express that no value was given.
     */
    private boolean purchaseOnline;

    private String purchaseSource;

    /**
     * A separate field next to purchaseSource; no code here ties the two together, so both can be
     * set at once.
     */
    private String otherPurchaseSource;

    private String purchaseCity;

    private String purchaseState;

    private String purchaseCountry;

    /**
     * dop and dom are Joda DateTime objects here, while CustomerProduct stores dop as a long, so
     * moving data between the two classes needs an explicit conversion.
     */
    private DateTime dop;

    private DateTime dom;

    private String imageId;

    /**
     * linkedMerchantId and type are set independently; nothing here checks that the id matches the
     * type or that the matching nested object below is filled.
     */
    private String linkedMerchantId;

    private MERCHANT_TYPE type;

    /**
     * retailer, businessCustomer and distributor can all be set at the same time; no code here
     * makes them exclusive or links them to type.
     */
    private UpdateRetailer retailer;

    private UpdateBusinessCustomer businessCustomer;

    private UpdateDistributor distributor;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImageId() {
        return productImageId;
    }

    public void setProductImageId(String productImageId) {
        this.productImageId = productImageId;
    }

    public String getWarrantyImageId() {
        return warrantyImageId;
    }

    public void setWarrantyImageId(String warrantyImageId) {
        this.warrantyImageId = warrantyImageId;
    }

    public String getBillImageId() {
        return billImageId;
    }

    public void setBillImageId(String billImageId) {
        this.billImageId = billImageId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public double getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public boolean isPurchaseOnline() {
        return purchaseOnline;
    }

    public void setPurchaseOnline(boolean purchaseOnline) {
        this.purchaseOnline = purchaseOnline;
    }

    public String getPurchaseSource() {
        return purchaseSource;
    }

    public void setPurchaseSource(String purchaseSource) {
        this.purchaseSource = purchaseSource;
    }

    public String getOtherPurchaseSource() {
        return otherPurchaseSource;
    }

    public void setOtherPurchaseSource(String otherPurchaseSource) {
        this.otherPurchaseSource = otherPurchaseSource;
    }

    public String getPurchaseCity() {
        return purchaseCity;
    }

    public void setPurchaseCity(String purchaseCity) {
        this.purchaseCity = purchaseCity;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
    }

    public String getPurchaseCountry() {
        return purchaseCountry;
    }

    public void setPurchaseCountry(String purchaseCountry) {
        this.purchaseCountry = purchaseCountry;
    }

    public DateTime getDop() {
        return dop;
    }

    public void setDop(DateTime dop) {
        this.dop = dop;
    }

    public DateTime getDom() {
        return dom;
    }

    public void setDom(DateTime dom) {
        this.dom = dom;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getLinkedMerchantId() {
        return linkedMerchantId;
    }

    public void setLinkedMerchantId(String linkedMerchantId) {
        this.linkedMerchantId = linkedMerchantId;
    }

    public MERCHANT_TYPE getType() {
        return type;
    }

    public void setType(MERCHANT_TYPE type) {
        this.type = type;
    }

    public UpdateBusinessCustomer getBusinessCustomer() {
        return businessCustomer;
    }

    public void setBusinessCustomer(UpdateBusinessCustomer businessCustomer) {
        this.businessCustomer = businessCustomer;
    }

    public UpdateRetailer getRetailer() {
        return retailer;
    }

    public void setRetailer(UpdateRetailer retailer) {
        this.retailer = retailer;
    }

    public UpdateDistributor getDistributor() {
        return distributor;
    }

    /**
     * Stores the given reference without copying, so later changes to that distributor object show
     * up here too; the retailer and businessCustomer setters behave the same way.
     */
    public void setDistributor(UpdateDistributor distributor) {
        this.distributor = distributor;
    }
}
