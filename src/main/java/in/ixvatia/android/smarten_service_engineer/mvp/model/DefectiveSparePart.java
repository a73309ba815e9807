/*
 * Describes a spare part as plain fields: codes, level, descriptive and category strings, vendor,
 * country, a usage count, brand, a list of model names, three float price figures and a long code.
 * Every method is a plain getter or setter with no checks or derived values, so no price is
 * computed from another. Strings and the list start null, and numbers start at zero.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import java.util.ArrayList;

public class DefectiveSparePart extends MutableBaseModel {
    private String partCode;
    private String level;
    private String description;
    private String productCategory;
    private String category;
    private String subCategory;
    private String lifeStage;
    private String vendor;
    private String positionNumber;
    private String country;
    /**
     * Int that is 0 until set; no lower bound is enforced.
     */
    private int usage;
    private String sapCode;
    private String brand;
    private String launch;
    /**
     * The setter keeps the list it is given and the getter returns that same list. Adding to
     * either the caller's list or the returned one therefore changes this object's models. The
     * field is null until set, so callers must check it before iterating.
     */
    private ArrayList<String> models;
    /**
     * unitPrice, customerPrice and gst are floats, so values such as 0.1 are held approximately.
     * GoodsDetails holds the same three figures as doubles, so copying from here to there widens
     * exactly, while copying back narrows.
     */
    private float unitPrice;
    private float customerPrice;
    private float gst;
    /**
     * Long that is 0 until set; because it is stored as a number, any leading zeros in a code are
     * lost.
     */
    private long hsnCode;

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public float getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(float customerPrice) {
        this.customerPrice = customerPrice;
    }

    public float getGst() {
        return gst;
    }

    public void setGst(float gst) {
        this.gst = gst;
    }

    public long getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(long hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public ArrayList<String> getModels() {
        return models;
    }

    public void setModels(ArrayList<String> models) {
        this.models = models;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getLifeStage() {
        return lifeStage;
    }

    public void setLifeStage(String lifeStage) {
        this.lifeStage = lifeStage;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getPositionNumber() {
        return positionNumber;
    }

    public void setPositionNumber(String positionNumber) {
        this.positionNumber = positionNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public String getLaunch() {
        return launch;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }
}
