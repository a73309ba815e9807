/*
 * Holds a customer's product record with its descriptive, replacement and warranty state. This
 * covers customer and product ids, replacement links to another customer product and to a call,
 * product category, name, model and brand, invoice and purchase details, warranty counts and
 * flags, and a merchant link. Every method is a plain getter or setter with no checks or derived
 * values. Flags such as withinWarranty and replacementGiven therefore hold only what was set,
 * never anything computed from dates or counts. References start null, numbers zero and booleans
 * false.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.MERCHANT_TYPE;

import org.joda.time.DateTime;

public class CustomerProduct extends MutableBaseModel {
    private String customerId;

    private String productId;

    /**
     * Stored independently of replacedCustomerProductId, replacementGiven and
     * replacementAgainstCallId; no code here keeps these ids and the flag consistent, so a reader
     * must check each one it relies on.
     */
    private String replacementAgainstCustomerProductId;

    private String replacedCustomerProductId;

    private String replacementAgainstCallId;

    /**
     * Primitive boolean, so an object built without setting it reads false.
     */
    private boolean replacementGiven;

    private String productImageId;

    private String warrantyImageId;

    private String billImageId;

    /**
     * productCategory, productName, productModel and brand are plain strings held alongside
     * productId; calling setProductId does not refresh any of them.
     */
    private String productCategory;

    private String productName;

    private String productModel;

    private String brand;

    private String invoiceNumber;

    private String serialNumber;

    /**
     * Primitive double that defaults to 0.0, so a missing invoice value and a zero one look the
     * same.
     */
    private double invoiceValue;

    private boolean purchaseOnline;

    private String purchaseSource;

    private String otherPurchaseSource;

    private String purchaseCity;

    private String purchaseState;

    private String purchaseCountry;

    /**
     * dop is a long here, while CreateCustomerProduct holds a DateTime, and dom is a DateTime in
     * both classes. This class does not fix the unit of the long, so callers must agree on it
     * before comparing or converting.
     */
    private long dop;

    private DateTime dom;

    /**
     * Separate int that defaults to 0; no method here adds extendedWarrantyDays to it or converts
     * units, so the caller has to work out any total coverage.
     */
    private int warrantyPeriod;

    private int extendedWarrantyDays;

    /**
     * Set independently of extendedWarrantyDays, so a nonzero day count with a null call id, or
     * the reverse, is accepted.
     */
    private String extendedWarrantyAgainstCallId;

    /**
     * Stored flag only: no method compares dop, warrantyPeriod or extendedWarrantyDays with the
     * current time, so it is only as current as whoever last set it.
     */
    private boolean withinWarranty;

    private String imageId;

    private String linkedMerchantId;

    /**
     * Set independently of linkedMerchantId; neither setter checks the other.
     */
    private MERCHANT_TYPE type;

    /**
     * Primitive flag, false until set, kept apart from replacementGiven; the two are never
     * reconciled here.
     */
    private boolean doaReplacement;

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

    public String getReplacementAgainstCustomerProductId() {
        return replacementAgainstCustomerProductId;
    }

    public void setReplacementAgainstCustomerProductId(String replacementAgainstCustomerProductId) {
        this.replacementAgainstCustomerProductId = replacementAgainstCustomerProductId;
    }

    public String getReplacedCustomerProductId() {
        return replacedCustomerProductId;
    }

    public void setReplacedCustomerProductId(String replacedCustomerProductId) {
        this.replacedCustomerProductId = replacedCustomerProductId;
    }

    public String getReplacementAgainstCallId() {
        return replacementAgainstCallId;
    }

    public void setReplacementAgainstCallId(String replacementAgainstCallId) {
        this.replacementAgainstCallId = replacementAgainstCallId;
    }

    public boolean isReplacementGiven() {
        return replacementGiven;
    }

    public void setReplacementGiven(boolean replacementGiven) {
        this.replacementGiven = replacementGiven;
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

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public long getDop() {
        return dop;
    }

    /**
     * Accepts any long, including zero or negative values, without a range check.
     */
    public void setDop(long dop) {
        this.dop = dop;
    }

    public DateTime getDom() {
        return dom;
    }

    public void setDom(DateTime dom) {
        this.dom = dom;
    }

    public int getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public void setWarrantyPeriod(int warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

    public int getExtendedWarrantyDays() {
        return extendedWarrantyDays;
    }

    public void setExtendedWarrantyDays(int extendedWarrantyDays) {
        this.extendedWarrantyDays = extendedWarrantyDays;
    }

    public String getExtendedWarrantyAgainstCallId() {
        return extendedWarrantyAgainstCallId;
    }

    public void setExtendedWarrantyAgainstCallId(String extendedWarrantyAgainstCallId) {
        this.extendedWarrantyAgainstCallId = extendedWarrantyAgainstCallId;
    }

    public boolean isWithinWarranty() {
        return withinWarranty;
    }

    public void setWithinWarranty(boolean withinWarranty) {
        this.withinWarranty = withinWarranty;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public boolean isDoaReplacement() {
        return doaReplacement;
    }

    public void setDoaReplacement(boolean doaReplacement) {
        this.doaReplacement = doaReplacement;
    }
}
