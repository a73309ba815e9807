/*
 * Describes a product offered as a replacement. To GoodsDetails it adds catalogue fields (brand,
 * sku, skuGroup, skuDescription, bu, category), a STATUS, an approval flag and pricing. Charges
 * come in local and upcountry pairs for in-home, installation and demo work, all held as doubles.
 * The amc fields and serialNumberLength are plain numbers with no range checks here. Every setter
 * stores its argument unchanged.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.SERVICE_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STATUS;

import java.util.List;

public class ReplacementProduct extends GoodsDetails {
    private String brand;
    private String sku;
    private String skuGroup;
    private String skuDescription;
    private String bu;
    private String category;
    private STATUS status;
    /**
     * This is a primitive boolean, so it reads false until set. An object never given a value
     * looks the same as one explicitly marked as not needing approval.
     */
    private boolean replacementApprovalNeeded;
    /**
     * Prices are doubles, so adding several charges can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing or comparing totals.
     */
    private double mrp;
    /**
     * Each charge has a local and an upcountry field, and nothing in this class picks between
     * them. Both read 0.0 until set.
     */
    private double localInHomeCharges;
    private double upcountryInHomeCharges;
    private double localInstallationCharges;
    private double upcountryInstallationCharges;
    private double localDemoCharges;
    private double upcountryDemoCharges;

    /**
     * The setter keeps the caller's list and the getter returns that same list, so changes made
     * through either reference show up in this object. The list is null until set.
     */
    private List<SERVICE_TYPE> serviceTypes;
    /**
     * tatHours is an int that reads 0 until set.
     */
    private int tatHours;
    private boolean amcAvailable;
    /**
     * Nothing here ties amcTerms to amcMaxTerms; each setter accepts any long.
     */
    private long amcTerms;
    private long amcMaxTerms;
    /**
     * amcPrice can be read whatever amcAvailable holds, because the flag does not gate the price
     * in this class.
     */
    private double amcPrice;
    /**
     * serialNumberLength is an int that reads 0 until set. No code here compares it with any
     * serial number.
     */
    private int serialNumberLength;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSkuGroup() {
        return skuGroup;
    }

    public void setSkuGroup(String skuGroup) {
        this.skuGroup = skuGroup;
    }

    public String getSkuDescription() {
        return skuDescription;
    }

    public void setSkuDescription(String skuDescription) {
        this.skuDescription = skuDescription;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public STATUS getStatus() {
        return status;
    }

    public void setStatus(STATUS status) {
        this.status = status;
    }

    public boolean isReplacementApprovalNeeded() {
        return replacementApprovalNeeded;
    }

    public void setReplacementApprovalNeeded(boolean replacementApprovalNeeded) {
        this.replacementApprovalNeeded = replacementApprovalNeeded;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public List<SERVICE_TYPE> getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(List<SERVICE_TYPE> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    public int getTatHours() {
        return tatHours;
    }

    public void setTatHours(int tatHours) {
        this.tatHours = tatHours;
    }

    public boolean isAmcAvailable() {
        return amcAvailable;
    }

    public void setAmcAvailable(boolean amcAvailable) {
        this.amcAvailable = amcAvailable;
    }

    public long getAmcTerms() {
        return amcTerms;
    }

    public void setAmcTerms(long amcTerms) {
        this.amcTerms = amcTerms;
    }

    public long getAmcMaxTerms() {
        return amcMaxTerms;
    }

    public void setAmcMaxTerms(long amcMaxTerms) {
        this.amcMaxTerms = amcMaxTerms;
    }

    public double getAmcPrice() {
        return amcPrice;
    }

    public void setAmcPrice(double amcPrice) {
        this.amcPrice = amcPrice;
    }

    public int getSerialNumberLength() {
        return serialNumberLength;
    }

    public void setSerialNumberLength(int serialNumberLength) {
        this.serialNumberLength = serialNumberLength;
    }

    public double getLocalInHomeCharges() {
        return localInHomeCharges;
    }

    public void setLocalInHomeCharges(double localInHomeCharges) {
        this.localInHomeCharges = localInHomeCharges;
    }

    public double getUpcountryInHomeCharges() {
        return upcountryInHomeCharges;
    }

    public void setUpcountryInHomeCharges(double upcountryInHomeCharges) {
        this.upcountryInHomeCharges = upcountryInHomeCharges;
    }

    public double getLocalInstallationCharges() {
        return localInstallationCharges;
    }

    public void setLocalInstallationCharges(double localInstallationCharges) {
        this.localInstallationCharges = localInstallationCharges;
    }

    public double getUpcountryInstallationCharges() {
        return upcountryInstallationCharges;
    }

    public void setUpcountryInstallationCharges(double upcountryInstallationCharges) {
        this.upcountryInstallationCharges = upcountryInstallationCharges;
    }

    public double getLocalDemoCharges() {
        return localDemoCharges;
    }

    public void setLocalDemoCharges(double localDemoCharges) {
        this.localDemoCharges = localDemoCharges;
    }

    public double getUpcountryDemoCharges() {
        return upcountryDemoCharges;
    }

    public void setUpcountryDemoCharges(double upcountryDemoCharges) {
        this.upcountryDemoCharges = upcountryDemoCharges;
    }
}
