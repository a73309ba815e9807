/*
 * Holds one product record in a mutable object. The record covers customer and enquired product
 * identity, purchase and image references, warranty and repeat-call flags, three approval blocks,
 * concern codes, checking and testing readings, and replaced or defective stock. Every field is
 * private and has one getter and one setter that only read or assign it, so no call order is
 * required and no field is derived from another. Unset references read as null and numbers as
 * zero, and only the six approval and decision-given flags start as true. Nested objects and lists
 * are stored and returned as the same instances.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.PRODUCT_PLACE;

import java.util.List;

public class CallProducts {

    /**
     * Enum value that is null until setProductPlace is called; no default constant is chosen here,
     * so readers must handle null.
     */
    private PRODUCT_PLACE productPlace;
    /**
     * Free text kept exactly as the setter receives it, including null or an empty string.
     */
    private String manuallyRemark;
    private String customerProductId;
    private String customerProductCategory;
    private String customerProductName;
    private String customerProductBu;
    private String customerProductModel;
    private String customerProductSkuGroup;
    private String customerProductSerialNumber;
    private String customerProductInvoiceNumber;
    /**
     * Held apart from dealerOrDistributorName below; setting either leaves the other unchanged, so
     * code that reads both must fill both.
     */
    private String distributorName;
    private String dealerOrDistributorName;
    private String customerProductPurchaseSource;
    /**
     * Stored as a long, so it reads 0 when never set, while customerProductDop below is a String
     * that reads null; nothing here converts between the two types.
     */
    private long customerProductDom;

    /**
     * The enquired product fields are independent of the customerProduct fields; no code here
     * copies one set into the other, so both sets, one set or neither may be filled.
     */
    private String enquiredProductId;
    private String enquiredProductCategory;
    private String enquiredProductName;

    private String customerProductDop;
    /**
     * Defaults to false; only setCustomerProductDoaReplacement changes it.
     */
    private boolean customerProductDoaReplacement;
    /**
     * Defaults to 0, and closedWithinTat below is a separate flag that is not computed from it
     * here; updating one never updates the other.
     */
    private int tatHours;
    private boolean closedWithinTat;

    /**
     * Image ids, the image paths below and the dealer image fields are three separate groups of
     * strings; nothing here ties an id to its path, so each must be set on its own.
     */
    private String customerProductImageId;
    private String customerWarrantyImageId;
    private String customerBillImageId;

    private String customerProductImagePath;
    private String customerProductBillImage;
    private String customerProductWarrantyImage;

    /**
     * Dealer image fields parallel the customer image fields above but are stored separately;
     * setting a customer image does not fill the matching dealer one.
     */
    private String delaerProductImagePath;
    private String dealerProductBillImage;
    private String dealerProductWarrantyImage;


    /**
     * Three independent flags, all false by default; the post status is not derived from the pre
     * status and the override here, so callers must set each one.
     */
    private boolean preWarrantyStatus;
    private boolean warrantyStatusOverride;
    private boolean postWarrantyStatus;

    /**
     * repeated is a plain flag; the three old-call fields are not checked against it or against
     * each other, and the hours difference is not computed from oldCallCreatedAt here.
     */
    private boolean repeated;
    private String oldCallId;
    private int oldCallHoursDifference;
    private String oldCallCreatedAt;

    /**
     * Defaults to false, so a new object has no different-model replacement flagged.
     */
    private boolean differentModelReplacement;
    /**
     * Starts true, as does the decision-given flag below, so a new object reads as approved with a
     * decision recorded; for example isDifferentModelReplacement() &&
     * !isDifferentModelReplacementApproved() stays false until
     * setDifferentModelReplacementApproved(false) is called.
     */
    private boolean differentModelReplacementApproved = true;
    private boolean differentModelReplacementDecisionGiven = true;
    /**
     * The approver id string and the AuthorizedPerson object below are separate fields; setting
     * one leaves the other null unless it is also set.
     */
    private String differentModelReplacementApprovedById;
    /**
     * Held by reference: the setter stores the given object and the getter hands back that same
     * object.
     */
    private AuthorizedPerson differentModelReplacementAuthorizedPerson;

    /**
     * Same pattern as the different-model block above: a request flag that is false by default,
     * approval and decision flags that start true, an approver id and an AuthorizedPerson.
     */
    private boolean replacementAgainstRepair;
    private boolean replacementAgainstRepairApproved = true;
    private boolean replacementAgainstRepairDecisionGiven = true;
    private String replacementAgainstRepairApprovedById;
    private AuthorizedPerson replacementAgainstRepairAuthorizedPerson;

    /**
     * The request flag defaults to false; the day counts, old call id and reason that follow are
     * kept whatever its value.
     */
    private boolean extendedWarrantyRequest;
    /**
     * Plain ints that default to 0; the setters accept any value, including negative ones, and no
     * total is derived from the requested and old day counts here.
     */
    private int extendedWarrantyDaysRequested;
    private int extendedWarrantyDaysOld;
    private String extendedWarrantyOldCallId;
    private String extendedWarrantyRequestReason;
    /**
     * Also starts true, together with extendedWarrantyDecisionGiven, matching the other two
     * approval blocks, so an untouched request reads as decided and approved.
     */
    private boolean extendedWarrantyRequestApproved = true;
    private boolean extendedWarrantyDecisionGiven = true;
    private String extendedWarrantyApprovedById;
    private AuthorizedPerson extendedWarrantyAuthorizedPerson;

    private String concernId; // concern id
    private String primaryConcern; // concern name
    private String faultCode;  // concern fault code
    /**
     * The technical concern name, id and fault code mirror the primary concern fields above but
     * are set independently of them.
     */
    private String technicalConcern;
    private String technicalConcernId;
    private String technicalConcernFaultCode;

    /**
     * Both are free text stored as given, with no length or content check.
     */
    private String otherConcern;
    private String comment;

    /**
     * Both parameter objects are null until set and are shared by reference, so changing a reading
     * through the returned object changes what this object holds.
     */
    private CheckingParameters checkingParameters;
    private TestingParameters testingParameters;

    /**
     * treatedUnderAmc is a flag kept apart from amcNumber and treatedUnderAmcId; neither string is
     * cleared or required when the flag changes.
     */
    private String amcNumber;
    private String treatedUnderAmcId;
    private boolean treatedUnderAmc;

    /**
     * A plain string, null until set, with no link to the replaced product stock field below.
     */
    private String replacedProductSerialNo;

    /**
     * Both lists are null, not empty, until a setter runs, so code that iterates the getters'
     * results must check for null first.
     */
    private List<ReplacedSparePartStock> replacedSparePartStocks;
    private List<DefectiveSparePartStock> defectiveSparePartStocks;
    /**
     * Single replaced and defective product stock entries, null until set and held by reference.
     */
    private ReplacedProductStock replacedProductStock;
    private DefectiveProductStock defectiveProductStock;

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public long getCustomerProductDom() {
        return customerProductDom;
    }

    public void setCustomerProductDom(long customerProductDom) {
        this.customerProductDom = customerProductDom;
    }

    public String getManuallyRemark() {
        return manuallyRemark;
    }

    public void setManuallyRemark(String manuallyRemark) {
        this.manuallyRemark = manuallyRemark;
    }

    public String getCustomerProductId() {
        return customerProductId;
    }

    public void setCustomerProductId(String customerProductId) {
        this.customerProductId = customerProductId;
    }

    public String getCustomerProductCategory() {
        return customerProductCategory;
    }

    public void setCustomerProductCategory(String customerProductCategory) {
        this.customerProductCategory = customerProductCategory;
    }

    public String getCustomerProductName() {
        return customerProductName;
    }

    public void setCustomerProductName(String customerProductName) {
        this.customerProductName = customerProductName;
    }

    public String getCustomerProductBu() {
        return customerProductBu;
    }

    public void setCustomerProductBu(String customerProductBu) {
        this.customerProductBu = customerProductBu;
    }

    public String getCustomerProductModel() {
        return customerProductModel;
    }

    public void setCustomerProductModel(String customerProductModel) {
        this.customerProductModel = customerProductModel;
    }

    public String getCustomerProductSkuGroup() {
        return customerProductSkuGroup;
    }

    public void setCustomerProductSkuGroup(String customerProductSkuGroup) {
        this.customerProductSkuGroup = customerProductSkuGroup;
    }

    public String getCustomerProductSerialNumber() {
        // Returns the stored string with no formatting or trimming.
        return customerProductSerialNumber;
    }

    public void setCustomerProductSerialNumber(String customerProductSerialNumber) {
        this.customerProductSerialNumber = customerProductSerialNumber;
    }

    public String getCustomerProductInvoiceNumber() {
        return customerProductInvoiceNumber;
    }

    public void setCustomerProductInvoiceNumber(String customerProductInvoiceNumber) {
        this.customerProductInvoiceNumber = customerProductInvoiceNumber;
    }

    public String getDealerOrDistributorName() {
        return dealerOrDistributorName;
    }

    public void setDealerOrDistributorName(String dealerOrDistributorName) {
        this.dealerOrDistributorName = dealerOrDistributorName;
    }

    public String getCustomerProductPurchaseSource() {
        return customerProductPurchaseSource;
    }

    public void setCustomerProductPurchaseSource(String customerProductPurchaseSource) {
        this.customerProductPurchaseSource = customerProductPurchaseSource;
    }

    /**
     * Returns null when setProductPlace was never called.
     */
    public PRODUCT_PLACE getProductPlace() {
        return productPlace;
    }

    public void setProductPlace(PRODUCT_PLACE productPlace) {
        this.productPlace = productPlace;
    }

    public int getTatHours() {
        return tatHours;
    }

    public void setTatHours(int tatHours) {
        this.tatHours = tatHours;
    }

    /**
     * Returns only the stored flag; it compares nothing against tatHours.
     */
    public boolean isClosedWithinTat() {
        return closedWithinTat;
    }

    public void setClosedWithinTat(boolean closedWithinTat) {
        this.closedWithinTat = closedWithinTat;
    }

    /**
     * Returns the same object that was set, or null.
     */
    public ReplacedProductStock getReplacedProductStock() {
        return replacedProductStock;
    }

    public void setReplacedProductStock(ReplacedProductStock replacedProductStock) {
        this.replacedProductStock = replacedProductStock;
    }

    public DefectiveProductStock getDefectiveProductStock() {
        return defectiveProductStock;
    }

    public void setDefectiveProductStock(DefectiveProductStock defectiveProductStock) {
        this.defectiveProductStock = defectiveProductStock;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's list.
     */
    public List<ReplacedSparePartStock> getReplacedSparePartStocks() {
        return replacedSparePartStocks;
    }

    /**
     * Keeps the caller's list instance without copying it; later changes the caller makes to that
     * list are seen here.
     */
    public void setReplacedSparePartStocks(List<ReplacedSparePartStock> replacedSparePartStocks) {
        this.replacedSparePartStocks = replacedSparePartStocks;
    }

    public List<DefectiveSparePartStock> getDefectiveSparePartStocks() {
        return defectiveSparePartStocks;
    }

    /**
     * Same as the replaced list setter: the instance is stored as given and may be null.
     */
    public void setDefectiveSparePartStocks(List<DefectiveSparePartStock> defectiveSparePartStocks) {
        this.defectiveSparePartStocks = defectiveSparePartStocks;
    }

    /**
     * Returns null when unset, unlike getCustomerProductDom, which returns 0.
     */
    public String getCustomerProductDop() {
        return customerProductDop;
    }

    public void setCustomerProductDop(String customerProductDop) {
        this.customerProductDop = customerProductDop;
    }

    public boolean isCustomerProductDoaReplacement() {
        return customerProductDoaReplacement;
    }

    public void setCustomerProductDoaReplacement(boolean customerProductDoaReplacement) {
        this.customerProductDoaReplacement = customerProductDoaReplacement;
    }

    public String getCustomerProductImageId() {
        return customerProductImageId;
    }

    public void setCustomerProductImageId(String customerProductImageId) {
        this.customerProductImageId = customerProductImageId;
    }

    public String getCustomerWarrantyImageId() {
        return customerWarrantyImageId;
    }

    public void setCustomerWarrantyImageId(String customerWarrantyImageId) {
        this.customerWarrantyImageId = customerWarrantyImageId;
    }

    public String getCustomerBillImageId() {
        return customerBillImageId;
    }

    public void setCustomerBillImageId(String customerBillImageId) {
        this.customerBillImageId = customerBillImageId;
    }


    public String getEnquiredProductId() {
        return enquiredProductId;
    }

    public void setEnquiredProductId(String enquiredProductId) {
        this.enquiredProductId = enquiredProductId;
    }

    public String getEnquiredProductCategory() {
        return enquiredProductCategory;
    }

    public void setEnquiredProductCategory(String enquiredProductCategory) {
        this.enquiredProductCategory = enquiredProductCategory;
    }

    public String getEnquiredProductName() {
        return enquiredProductName;
    }

    public void setEnquiredProductName(String enquiredProductName) {
        this.enquiredProductName = enquiredProductName;
    }

    public boolean isPreWarrantyStatus() {
        return preWarrantyStatus;
    }

    public void setPreWarrantyStatus(boolean preWarrantyStatus) {
        this.preWarrantyStatus = preWarrantyStatus;
    }

    public boolean isWarrantyStatusOverride() {
        return warrantyStatusOverride;
    }

    public void setWarrantyStatusOverride(boolean warrantyStatusOverride) {
        this.warrantyStatusOverride = warrantyStatusOverride;
    }

    public boolean isPostWarrantyStatus() {
        return postWarrantyStatus;
    }

    public void setPostWarrantyStatus(boolean postWarrantyStatus) {
        this.postWarrantyStatus = postWarrantyStatus;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public void setRepeated(boolean repeated) {
        this.repeated = repeated;
    }

    public String getOldCallId() {
        return oldCallId;
    }

    public void setOldCallId(String oldCallId) {
        this.oldCallId = oldCallId;
    }

    /**
     * Returns 0 when never set, so a zero difference and an unset value look the same.
     */
    public int getOldCallHoursDifference() {
        return oldCallHoursDifference;
    }

    public void setOldCallHoursDifference(int oldCallHoursDifference) {
        this.oldCallHoursDifference = oldCallHoursDifference;
    }

    public String getOldCallCreatedAt() {
        return oldCallCreatedAt;
    }

    public void setOldCallCreatedAt(String oldCallCreatedAt) {
        this.oldCallCreatedAt = oldCallCreatedAt;
    }

    public boolean isDifferentModelReplacement() {
        return differentModelReplacement;
    }

    public void setDifferentModelReplacement(boolean differentModelReplacement) {
        this.differentModelReplacement = differentModelReplacement;
    }

    /**
     * Returns true on a new object because the field starts true.
     */
    public boolean isDifferentModelReplacementApproved() {
        return differentModelReplacementApproved;
    }

    public void setDifferentModelReplacementApproved(boolean differentModelReplacementApproved) {
        this.differentModelReplacementApproved = differentModelReplacementApproved;
    }

    /**
     * Also true by default; a caller that needs an undecided state must set it to false
     * explicitly.
     */
    public boolean isDifferentModelReplacementDecisionGiven() {
        return differentModelReplacementDecisionGiven;
    }

    public void setDifferentModelReplacementDecisionGiven(boolean differentModelReplacementDecisionGiven) {
        this.differentModelReplacementDecisionGiven = differentModelReplacementDecisionGiven;
    }

    public String getDifferentModelReplacementApprovedById() {
        return differentModelReplacementApprovedById;
    }

    public void setDifferentModelReplacementApprovedById(String differentModelReplacementApprovedById) {
        this.differentModelReplacementApprovedById = differentModelReplacementApprovedById;
    }

    public AuthorizedPerson getDifferentModelReplacementAuthorizedPerson() {
        return differentModelReplacementAuthorizedPerson;
    }

    public void setDifferentModelReplacementAuthorizedPerson(AuthorizedPerson differentModelReplacementAuthorizedPerson) {
        this.differentModelReplacementAuthorizedPerson = differentModelReplacementAuthorizedPerson;
    }

    public boolean isReplacementAgainstRepair() {
        return replacementAgainstRepair;
    }

    public void setReplacementAgainstRepair(boolean replacementAgainstRepair) {
        this.replacementAgainstRepair = replacementAgainstRepair;
    }

    /**
     * True on a new object, like the other approval getters.
     */
    public boolean isReplacementAgainstRepairApproved() {
        return replacementAgainstRepairApproved;
    }

    public void setReplacementAgainstRepairApproved(boolean replacementAgainstRepairApproved) {
        this.replacementAgainstRepairApproved = replacementAgainstRepairApproved;
    }

    /**
     * True by default; setReplacementAgainstRepairDecisionGiven(false) is the only way to read
     * false here.
     */
    public boolean isReplacementAgainstRepairDecisionGiven() {
        return replacementAgainstRepairDecisionGiven;
    }

    public void setReplacementAgainstRepairDecisionGiven(boolean replacementAgainstRepairDecisionGiven) {
        this.replacementAgainstRepairDecisionGiven = replacementAgainstRepairDecisionGiven;
    }

    public String getReplacementAgainstRepairApprovedById() {
        return replacementAgainstRepairApprovedById;
    }

    public void setReplacementAgainstRepairApprovedById(String replacementAgainstRepairApprovedById) {
        this.replacementAgainstRepairApprovedById = replacementAgainstRepairApprovedById;
    }

    public AuthorizedPerson getReplacementAgainstRepairAuthorizedPerson() {
        return replacementAgainstRepairAuthorizedPerson;
    }

    public void setReplacementAgainstRepairAuthorizedPerson(AuthorizedPerson replacementAgainstRepairAuthorizedPerson) {
        this.replacementAgainstRepairAuthorizedPerson = replacementAgainstRepairAuthorizedPerson;
    }

    public boolean isExtendedWarrantyRequest() {
        return extendedWarrantyRequest;
    }

    public void setExtendedWarrantyRequest(boolean extendedWarrantyRequest) {
        this.extendedWarrantyRequest = extendedWarrantyRequest;
    }

    /**
     * Returns 0 when never set; no range is enforced.
     */
    public int getExtendedWarrantyDaysRequested() {
        return extendedWarrantyDaysRequested;
    }

    public void setExtendedWarrantyDaysRequested(int extendedWarrantyDaysRequested) {
        this.extendedWarrantyDaysRequested = extendedWarrantyDaysRequested;
    }

    public int getExtendedWarrantyDaysOld() {
        return extendedWarrantyDaysOld;
    }

    public void setExtendedWarrantyDaysOld(int extendedWarrantyDaysOld) {
        this.extendedWarrantyDaysOld = extendedWarrantyDaysOld;
    }

    public String getExtendedWarrantyOldCallId() {
        return extendedWarrantyOldCallId;
    }

    public void setExtendedWarrantyOldCallId(String extendedWarrantyOldCallId) {
        this.extendedWarrantyOldCallId = extendedWarrantyOldCallId;
    }

    public String getExtendedWarrantyRequestReason() {
        return extendedWarrantyRequestReason;
    }

    public void setExtendedWarrantyRequestReason(String extendedWarrantyRequestReason) {
        this.extendedWarrantyRequestReason = extendedWarrantyRequestReason;
    }

    /**
     * True until setExtendedWarrantyRequestApproved(false) is called.
     */
    public boolean isExtendedWarrantyRequestApproved() {
        return extendedWarrantyRequestApproved;
    }

    public void setExtendedWarrantyRequestApproved(boolean extendedWarrantyRequestApproved) {
        this.extendedWarrantyRequestApproved = extendedWarrantyRequestApproved;
    }

    /**
     * True by default, like the other decision-given flags.
     */
    public boolean isExtendedWarrantyDecisionGiven() {
        return extendedWarrantyDecisionGiven;
    }

    public void setExtendedWarrantyDecisionGiven(boolean extendedWarrantyDecisionGiven) {
        this.extendedWarrantyDecisionGiven = extendedWarrantyDecisionGiven;
    }

    public String getExtendedWarrantyApprovedById() {
        return extendedWarrantyApprovedById;
    }

    public void setExtendedWarrantyApprovedById(String extendedWarrantyApprovedById) {
        this.extendedWarrantyApprovedById = extendedWarrantyApprovedById;
    }

    /**
     * Returns the same AuthorizedPerson instance that was set, or null.
     */
    public AuthorizedPerson getExtendedWarrantyAuthorizedPerson() {
        return extendedWarrantyAuthorizedPerson;
    }

    public void setExtendedWarrantyAuthorizedPerson(AuthorizedPerson extendedWarrantyAuthorizedPerson) {
        this.extendedWarrantyAuthorizedPerson = extendedWarrantyAuthorizedPerson;
    }

    public String getConcernId() {
        return concernId;
    }

    public void setConcernId(String concernId) {
        this.concernId = concernId;
    }

    public String getPrimaryConcern() {
        return primaryConcern;
    }

    public void setPrimaryConcern(String primaryConcern) {
        this.primaryConcern = primaryConcern;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getTechnicalConcern() {
        return technicalConcern;
    }

    public void setTechnicalConcern(String technicalConcern) {
        this.technicalConcern = technicalConcern;
    }

    public String getTechnicalConcernId() {
        return technicalConcernId;
    }

    public void setTechnicalConcernId(String technicalConcernId) {
        this.technicalConcernId = technicalConcernId;
    }

    public String getTechnicalConcernFaultCode() {
        return technicalConcernFaultCode;
    }

    public void setTechnicalConcernFaultCode(String technicalConcernFaultCode) {
        this.technicalConcernFaultCode = technicalConcernFaultCode;
    }

    public String getOtherConcern() {
        return otherConcern;
    }

    public void setOtherConcern(String otherConcern) {
        this.otherConcern = otherConcern;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * May return null if setCheckingParameters was never called.
     */
    public CheckingParameters getCheckingParameters() {
        return checkingParameters;
    }

    public void setCheckingParameters(CheckingParameters checkingParameters) {
        this.checkingParameters = checkingParameters;
    }

    /**
     * May return null if setTestingParameters was never called.
     */
    public TestingParameters getTestingParameters() {
        return testingParameters;
    }

    public void setTestingParameters(TestingParameters testingParameters) {
        this.testingParameters = testingParameters;
    }

    public String getAmcNumber() {
        return amcNumber;
    }

    public void setAmcNumber(String amcNumber) {
        this.amcNumber = amcNumber;
    }

    public String getTreatedUnderAmcId() {
        return treatedUnderAmcId;
    }

    public void setTreatedUnderAmcId(String treatedUnderAmcId) {
        this.treatedUnderAmcId = treatedUnderAmcId;
    }

    /**
     * Returns only the flag; it does not look at amcNumber or treatedUnderAmcId.
     */
    public boolean isTreatedUnderAmc() {
        return treatedUnderAmc;
    }

    public void setTreatedUnderAmc(boolean treatedUnderAmc) {
        this.treatedUnderAmc = treatedUnderAmc;
    }

    public String getReplacedProductSerialNo() {
        return replacedProductSerialNo;
    }

    public void setReplacedProductSerialNo(String replacedProductSerialNo) {
        this.replacedProductSerialNo = replacedProductSerialNo;
    }

    /**
     * Path strings are independent of the image id fields; setting a path leaves its id as it was.
     */
    public String getCustomerProductImagePath() {
        return customerProductImagePath;
    }

    public void setCustomerProductImagePath(String customerProductImagePath) {
        this.customerProductImagePath = customerProductImagePath;
    }

    public String getCustomerProductBillImage() {
        return customerProductBillImage;
    }

    public void setCustomerProductBillImage(String customerProductBillImage) {
        this.customerProductBillImage = customerProductBillImage;
    }

    public String getCustomerProductWarrantyImage() {
        return customerProductWarrantyImage;
    }

    public void setCustomerProductWarrantyImage(String customerProductWarrantyImage) {
        this.customerProductWarrantyImage = customerProductWarrantyImage;
    }

    /**
     * The accessor names repeat the field name exactly as it is spelled, so calls must use
     * getDelaerProductImagePath and setDelaerProductImagePath.
     */
    public String getDelaerProductImagePath() {
        return delaerProductImagePath;
    }

    public void setDelaerProductImagePath(String delaerProductImagePath) {
        this.delaerProductImagePath = delaerProductImagePath;
    }

    public String getDealerProductBillImage() {
        return dealerProductBillImage;
    }

    public void setDealerProductBillImage(String dealerProductBillImage) {
        this.dealerProductBillImage = dealerProductBillImage;
    }

    public String getDealerProductWarrantyImage() {
        return dealerProductWarrantyImage;
    }

    /**
     * Like every setter here, it stores the value with no check and no effect on any other field.
     */
    public void setDealerProductWarrantyImage(String dealerProductWarrantyImage) {
        this.dealerProductWarrantyImage = dealerProductWarrantyImage;
    }
}
