/*
 * Carries the whole record of one service call as a mutable bean: origin and concern, customer and
 * product details, service centre and engineer assignment, approval requests, charges and tax,
 * billing, stock movements, courier details, schedule times and revenue. Each accessor declared
 * here reads or writes exactly one private field. No method computes, validates or links fields,
 * so the code that fills the object must keep flags, remarks, charges and totals consistent. Unset
 * fields keep Java defaults (null, 0, false), except eight approval flags that are declared true.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.ENQUIRY_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.GST_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.MERCHANT_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.PENDING_REASON_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.PRODUCT_PLACE;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.SERVICE_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor with the
 * field initialisers below and are then filled through setters one field at a time.
 */
public class Call extends MutableBaseModel {
    /**
     * requestNumber is a String, so its format and any leading zeros are kept exactly as set;
     * nothing in this class generates or checks it.
     */
    private String requestNumber;
    private CALL_TYPE type;
    /**
     * closedAt is a primitive long, unlike the DateTime fields below, so an unset value reads as 0
     * rather than null and cannot be told apart from a stored 0 by this field alone; this class
     * fixes no unit for it.
     */
    private long closedAt;

    /**
     * intimateAt and the other DateTime fields are Joda-Time values held by reference and stay
     * null until set; Joda DateTime is immutable, so sharing one instance between calls cannot let
     * one call alter another's time.
     */
    private DateTime intimateAt;
    /**
     * callSource is typed with the MERCHANT_TYPE enum, so only that enum's constants or null can
     * be stored here.
     */
    private MERCHANT_TYPE callSource;
    private String concernId;
    private ENQUIRY_TYPE enquiryType;
    private SERVICE_TYPE serviceType;
    /**
     * referTo is free text and separate from referToServiceCentreId and referToServiceCentreName
     * further down; setting one does not update the others.
     */
    private String referTo;
    private PRODUCT_PLACE productPlace;
    /**
     * The three concern strings are independent fields; nothing here requires primaryConcern to be
     * filled before secondaryConcern or otherConcern, and faultCode and comment sit alongside them
     * with no link.
     */
    private String primaryConcern;
    private String secondaryConcern;
    private String otherConcern;
    private String faultCode;
    private String comment;
    /**
     * Each boolean here pairs with a text field (accessoriesRemarks, couponCode), but the two are
     * stored separately: setCouponApplied(false) leaves any earlier couponCode in place, so
     * readers should check the flag before relying on the text.
     */
    private boolean accessoriesReceived;
    private String accessoriesRemarks;
    private boolean couponApplied;
    private String couponCode;
    /**
     * The pending group holds an id, the reason text, an option, a goods flag, a
     * PENDING_REASON_TYPE and free remarks; no setter clears any of the others, so old values stay
     * until each is set to null explicitly.
     */
    private String pendingReasonId;
    private String pendingReason;
    private String pendingReasonOption;
    private boolean pendingForGoods;
    private PENDING_REASON_TYPE pendingReasonType;
    private String pendingOtherRemarks;
    /**
     * Each remark field is independent storage; writing one never overwrites another, and none is
     * cleared when status changes.
     */
    private String callbackRemarks;
    private String intimateRemarks;
    private String remarks;
    private String closureCategory;
    private String repairLevel;
    /**
     * productSkuRemarks and sparepartPartCodeRemarks are plain strings; this class enforces no
     * relation between them and the stock objects and lists further down.
     */
    private String productSkuRemarks;
    private String sparepartPartCodeRemarks;

    /**
     * Customer details are held as flat strings on the call itself rather than as a nested object,
     * so they show whatever was last passed to these setters.
     */
    private String customerId;
    private String customerFullName;
    private String customerContact;
    private String customerSecondaryContact;
    private String customerEmail;
    private String customerImageId;

    private String customerAddress;
    private String customerCity;
    private String customerState;
    private String customerCountry;
    /**
     * customerPincode is a String, so leading zeros and any separators are kept exactly as given.
     */
    private String customerPincode;

    /**
     * Two product groups coexist: the enquired product (id, category, name) and the customer's own
     * product below. They are not kept in step, so either group can be filled while the other
     * stays null.
     */
    private String enquiredProductId;
    private String enquiredProductCategory;
    private String enquiredProductName;

    private String customerProductId;
    private String customerProductCategory;
    private String customerProductName;
    private String customerProductBu;
    private String customerProductModel;
    private String customerProductSkuGroup;
    private String customerProductSerialNumber;
    private String customerProductInvoiceNumber;
    /**
     * customerProductDop is a nullable DateTime with no default, so any age or warranty
     * calculation based on it must handle null.
     */
    private DateTime customerProductDop;
    private boolean customerProductDoaReplacement;
    /**
     * preWarrantyStatus and postWarrantyStatus are separate booleans that this class does not make
     * exclusive: both, one or neither may be true, and both read false on a fresh instance.
     */
    private boolean preWarrantyStatus;
    private boolean postWarrantyStatus;
    private String customerProductImageId;
    private String customerWarrantyImageId;
    private String customerBillImageId;
    /**
     * Repeat-call data: repeated is a flag, while oldCallId, oldCallHoursDifference and
     * oldCallCreatedAt describe the earlier call. None is derived from another here, so
     * oldCallHoursDifference keeps its stored value even if oldCallCreatedAt changes.
     */
    private boolean repeated;
    private String oldCallId;
    private int oldCallHoursDifference;
    private DateTime oldCallCreatedAt;
    /**
     * TAT figures are stored, not computed, and are whole hours because they are int. For example,
     * tatHours 48 with closedWithinHours 30 does not make closedWithinTat true unless a caller
     * sets it.
     */
    private int tatHours;
    private boolean closedWithinTat;
    private int closedWithinHours;

    /**
     * submitLocation is a raw double array with no length or element order declared here; it is
     * null until set and is stored and returned by reference.
     */
    private double[] submitLocation;

    /**
     * The assigned service centre is kept as an id plus display fields; referToServiceCentreId and
     * referToServiceCentreName record a second centre and are independent of the first group.
     */
    private String serviceCentreId;
    private String serviceCentreName;
    private String serviceCentreAddress;
    private String serviceCentreCity;
    private String serviceCentreRegion;
    private String referToServiceCentreId;
    private String referToServiceCentreName;

    /**
     * Engineer, call-centre and front-desk people are each held as an id with a separate name
     * string, so a name read from this object is the one stored at set time.
     */
    private String serviceEngineerId;
    private String serviceEngineerName;
    private String serviceEngineerRemarks;

    private String callCenterEmployeeId;
    private String callCenterEmployeeName;
    private String frontDeskExecutiveId;
    private String frontDeskExecutiveName;

    /**
     * Cancellation details are separate from status: setting cancelById or cancelRemarks changes
     * neither status nor cancelledAt, which must be set on their own.
     */
    private String cancelById;
    private String cancelByName;
    private String cancelRemarks;

    /**
     * This approval block is repeated for replacement against repair, discount and extended
     * warranty. It has a request flag that defaults false, approved and decision-given flags that
     * both default true, an approver id and an AuthorizedPerson. On a fresh Call,
     * isDifferentModelReplacement() is false while isDifferentModelReplacementApproved() and
     * isDifferentModelReplacementDecisionGiven() are true. Turning the request flag on does not
     * reset the other two, so a caller recording a request that still awaits a decision must set
     * DecisionGiven to false itself.
     */
    private boolean differentModelReplacement;
    private boolean differentModelReplacementApproved = true;
    private boolean differentModelReplacementDecisionGiven = true;
    private String differentModelReplacementApprovedById;
    private AuthorizedPerson differentModelReplacementAuthorizedPerson;

    /**
     * Same defaults as the block above: replacementAgainstRepair starts false, its Approved and
     * DecisionGiven flags start true, and the three setters are not coupled.
     */
    private boolean replacementAgainstRepair;
    private boolean replacementAgainstRepairApproved = true;
    private boolean replacementAgainstRepairDecisionGiven = true;
    private String replacementAgainstRepairApprovedById;
    private AuthorizedPerson replacementAgainstRepairAuthorizedPerson;

    /**
     * discountGiven is independent of the numeric discount and discountPercentage fields below.
     * For example, setDiscount(100) leaves isDiscountGiven() false unless that flag is set too,
     * and the approval flags still read true by default.
     */
    private boolean discountGiven;
    private boolean discountApproved = true;
    private boolean discountDecisionGiven = true;
    private String discountApprovedById;
    private AuthorizedPerson discountAuthorizedPerson;

    /**
     * The extended-warranty day counts are int, so fractional days cannot be held and unset values
     * read 0. extendedWarrantyOldCallId is separate from oldCallId above. Approved and
     * DecisionGiven again start true.
     */
    private boolean extendedWarrantyRequest;
    private int extendedWarrantyDaysRequested;
    private int extendedWarrantyDaysOld;
    private String extendedWarrantyOldCallId;
    private String extendedWarrantyRequestReason;
    private boolean extendedWarrantyRequestApproved = true;
    private boolean extendedWarrantyDecisionGiven = true;
    private String extendedWarrantyApprovedById;
    private AuthorizedPerson extendedWarrantyAuthorizedPerson;

    /**
     * defectiveDiscountEligible is a standalone flag; no accessor here reads it when discount or
     * amount fields are set.
     */
    private boolean defectiveDiscountEligible;

    /**
     * Each service charge is a double amount paired with a GSTCharges object. The amount defaults
     * to 0.0 while its GSTCharges stays null until set, so code reading the tax for a charge must
     * handle null even when the amount is 0.0. Neither value is recomputed from the other.
     */
    private double pickUpCharge;
    private GSTCharges pickUpGstCharges;
    private double dropCharge;
    private GSTCharges dropGstCharges;
    private double visitingCharge;
    private GSTCharges visitingGstCharges;
    private double transportationCharge;
    private GSTCharges transportationGstCharges;
    private double labourCharge;
    private GSTCharges labourGstCharges;
    private double installationCharge;
    private GSTCharges installationGstCharges;
    private double miscellaneousCharge;
    private GSTCharges miscellaneousGstCharges;
    /**
     * Bill summary fields are stored results, not computed ones. Setting baseAmount to 1000 and
     * discount to 100 leaves taxableAmount at 0.0 and totalAmount unchanged until their own
     * setters run, so the filler must write them together to keep the bill consistent.
     */
    private double baseAmount;
    private double discount;
    private double discountPercentage;
    private double taxableAmount;
    /**
     * Four tax amounts and gstType are held side by side. This class neither zeroes cgst and sgst
     * when igst is set nor uses gstType to choose among them; any such choice happens outside this
     * class.
     */
    private double cgst;
    private double sgst;
    private double igst;
    private double ugst;
    private GST_TYPE gstType;
    private double totalAmount;
    /**
     * warrantyAmount and billAdjustment are doubles with no sign or range check, so negative
     * values are stored as given.
     */
    private double warrantyAmount;
    private double billAdjustment;

    /**
     * The bill and invoice fields are set independently: setBillGenerated(true) neither stamps
     * billGeneratedAt nor creates an invoice number.
     */
    private boolean billGenerated;
    private DateTime billGeneratedAt;
    private String invoiceNumber;
    private DateTime invoiceNumberGeneratedAt;

    /**
     * status is a CALL_STATUS enum that is null on a fresh Call, and no other setter in this class
     * changes it as a side effect.
     */
    private CALL_STATUS status;

    private String dealerOrDistributorName;


    /**
     * Replaced and defective product stock are single objects while spare parts are lists. All
     * four start null, not empty, so code iterating the spare-part lists must check for null
     * first.
     */
    private ReplacedProductStock replacedProductStock;
    private DefectiveProductStock defectiveProductStock;
    private List<ReplacedSparePartStock> replacedSparePartStocks;
    private List<DefectiveSparePartStock> defectiveSparePartStocks;

    /**
     * courierCharges is its own double and is not part of any charge field above; courierAt stays
     * null until set.
     */
    private String courierName;
    private String courierDocketNumber;
    private double courierCharges;
    private DateTime courierAt;

    /**
     * The scheduling times are Joda DateTime values except appointmentRescheduleAt, which is a
     * String and so cannot be compared with appointmentAt without parsing. callBackAt and
     * callBackTime are two distinct fields with no link.
     */
    private DateTime callBackAt;
    private DateTime pendingAt;
    private DateTime callBackTime;
    private DateTime preferredAt;
    private DateTime appointmentAt;
    private String appointmentRescheduleAt;
    private DateTime cancelledAt;

    /**
     * callProducts is declared as the concrete ArrayList, unlike the List-typed stock fields, so
     * setCallProducts accepts only an ArrayList or null.
     */
    private ArrayList<CallProducts> callProducts;

    /**
     * serviceCharge, totalCallRevenue and pendingRevenue are stored figures; none is summed from
     * the charges or from totalAmount in this class.
     */
    private double serviceCharge;
    private double totalCallRevenue;
    private double pendingRevenue;

    /**
     * Returns the invoice number stored for the customer's product, which is distinct from the
     * invoiceNumber field set alongside billGenerated.
     */
    public String getCustomerProductInvoiceNumber() {
        return customerProductInvoiceNumber;
    }

    public void setCustomerProductInvoiceNumber(String customerProductInvoiceNumber) {
        this.customerProductInvoiceNumber = customerProductInvoiceNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so items the caller adds or removes change this
     * Call directly; the result is null if the list was never set.
     */
    public ArrayList<CallProducts> getCallProducts() {
        return callProducts;
    }

    /**
     * Keeps the caller's ArrayList by reference, so later edits the caller makes to that list are
     * visible through getCallProducts.
     */
    public void setCallProducts(ArrayList<CallProducts> callProducts) {
        this.callProducts = callProducts;
    }

    /**
     * Returns 0.0 until setPendingRevenue has been called, since the field has no initialiser.
     */
    public double getPendingRevenue() {
        return pendingRevenue;
    }

    public void setPendingRevenue(double pendingRevenue) {
        this.pendingRevenue = pendingRevenue;
    }

    /**
     * Gives only the value last set; it does not follow later changes to the charges or to
     * totalAmount.
     */
    public double getTotalCallRevenue() {
        return totalCallRevenue;
    }

    public void setTotalCallRevenue(double totalCallRevenue) {
        this.totalCallRevenue = totalCallRevenue;
    }

    public String getDealerOrDistributorName() {
        return dealerOrDistributorName;
    }

    public void setDealerOrDistributorName(String dealerOrDistributorName) {
        this.dealerOrDistributorName = dealerOrDistributorName;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    /**
     * Returns null on a fresh Call; the type is not inferred from enquiryType or serviceType.
     */
    public CALL_TYPE getType() {
        return type;
    }

    public void setType(CALL_TYPE type) {
        this.type = type;
    }

    /**
     * Returns 0 when closedAt was never set, so callers that rely on this value must treat 0 as
     * the unset case.
     */
    public long getClosedAt() {
        return closedAt;
    }

    /**
     * Stores the long as given, with no check against any DateTime field such as intimateAt.
     */
    public void setClosedAt(long closedAt) {
        this.closedAt = closedAt;
    }

    public DateTime getIntimateAt() {
        return intimateAt;
    }

    public void setIntimateAt(DateTime intimateAt) {
        this.intimateAt = intimateAt;
    }

    /**
     * Null until set; setting it does not change status.
     */
    public DateTime getCancelledAt() {
        return cancelledAt;
    }

    public void setCancelledAt(DateTime cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public DateTime getCallBackAt() {
        return callBackAt;
    }

    public void setCallBackAt(DateTime callBackAt) {
        this.callBackAt = callBackAt;
    }

    /**
     * Separate from getCallBackAt; each getter returns only its own field.
     */
    public DateTime getCallBackTime() {
        return callBackTime;
    }

    public void setCallBackTime(DateTime callBackTime) {
        this.callBackTime = callBackTime;
    }

    public DateTime getPendingAt() {
        return pendingAt;
    }

    public void setPendingAt(DateTime pendingAt) {
        this.pendingAt = pendingAt;
    }

    public DateTime getPreferredAt() {
        return preferredAt;
    }

    public void setPreferredAt(DateTime preferredAt) {
        this.preferredAt = preferredAt;
    }

    public DateTime getAppointmentAt() {
        return appointmentAt;
    }

    public void setAppointmentAt(DateTime appointmentAt) {
        this.appointmentAt = appointmentAt;
    }

    /**
     * Returns the reschedule value as text exactly as stored; it is not parsed into a DateTime
     * here.
     */
    public String getAppointmentRescheduleAt() {
        return appointmentRescheduleAt;
    }

    public void setAppointmentRescheduleAt(String appointmentRescheduleAt) {
        this.appointmentRescheduleAt = appointmentRescheduleAt;
    }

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
     * Returns the stored list reference or null; there is no empty-list default.
     */
    public List<ReplacedSparePartStock> getReplacedSparePartStocks() {
        return replacedSparePartStocks;
    }

    /**
     * Stores the given list by reference, so the caller and this Call share one list.
     */
    public void setReplacedSparePartStocks(List<ReplacedSparePartStock> replacedSparePartStocks) {
        this.replacedSparePartStocks = replacedSparePartStocks;
    }

    public List<DefectiveSparePartStock> getDefectiveSparePartStocks() {
        return defectiveSparePartStocks;
    }

    public void setDefectiveSparePartStocks(List<DefectiveSparePartStock> defectiveSparePartStocks) {
        this.defectiveSparePartStocks = defectiveSparePartStocks;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getCourierDocketNumber() {
        return courierDocketNumber;
    }

    public void setCourierDocketNumber(String courierDocketNumber) {
        this.courierDocketNumber = courierDocketNumber;
    }

    /**
     * Returned as stored; courier charges do not feed into getTotalAmount.
     */
    public double getCourierCharges() {
        return courierCharges;
    }

    public void setCourierCharges(double courierCharges) {
        this.courierCharges = courierCharges;
    }

    public DateTime getCourierAt() {
        return courierAt;
    }

    public void setCourierAt(DateTime courierAt) {
        this.courierAt = courierAt;
    }

    public MERCHANT_TYPE getCallSource() {
        return callSource;
    }

    public void setCallSource(MERCHANT_TYPE callSource) {
        this.callSource = callSource;
    }

    public String getConcernId() {
        return concernId;
    }

    public void setConcernId(String concernId) {
        this.concernId = concernId;
    }

    public ENQUIRY_TYPE getEnquiryType() {
        return enquiryType;
    }

    public void setEnquiryType(ENQUIRY_TYPE enquiryType) {
        this.enquiryType = enquiryType;
    }

    public SERVICE_TYPE getServiceType() {
        return serviceType;
    }

    public void setServiceType(SERVICE_TYPE serviceType) {
        this.serviceType = serviceType;
    }

    public String getReferTo() {
        return referTo;
    }

    public void setReferTo(String referTo) {
        this.referTo = referTo;
    }

    public PRODUCT_PLACE getProductPlace() {
        return productPlace;
    }

    public void setProductPlace(PRODUCT_PLACE productPlace) {
        this.productPlace = productPlace;
    }

    public String getPrimaryConcern() {
        return primaryConcern;
    }

    public void setPrimaryConcern(String primaryConcern) {
        this.primaryConcern = primaryConcern;
    }

    public String getSecondaryConcern() {
        return secondaryConcern;
    }

    public void setSecondaryConcern(String secondaryConcern) {
        this.secondaryConcern = secondaryConcern;
    }

    public String getOtherConcern() {
        return otherConcern;
    }

    public void setOtherConcern(String otherConcern) {
        this.otherConcern = otherConcern;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Boolean properties use the is prefix and the others use get, matching JavaBeans naming. Bean
     * introspection derives property names such as accessoriesReceived from these method names, so
     * renaming a method changes the property name.
     */
    public boolean isAccessoriesReceived() {
        return accessoriesReceived;
    }

    public void setAccessoriesReceived(boolean accessoriesReceived) {
        this.accessoriesReceived = accessoriesReceived;
    }

    public String getAccessoriesRemarks() {
        return accessoriesRemarks;
    }

    public void setAccessoriesRemarks(String accessoriesRemarks) {
        this.accessoriesRemarks = accessoriesRemarks;
    }

    public boolean isCouponApplied() {
        return couponApplied;
    }

    /**
     * Sets only the flag; couponCode keeps its earlier value.
     */
    public void setCouponApplied(boolean couponApplied) {
        this.couponApplied = couponApplied;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getPendingReasonId() {
        return pendingReasonId;
    }

    public void setPendingReasonId(String pendingReasonId) {
        this.pendingReasonId = pendingReasonId;
    }

    public String getPendingReason() {
        return pendingReason;
    }

    public void setPendingReason(String pendingReason) {
        this.pendingReason = pendingReason;
    }

    public String getPendingReasonOption() {
        return pendingReasonOption;
    }

    public void setPendingReasonOption(String pendingReasonOption) {
        this.pendingReasonOption = pendingReasonOption;
    }

    /**
     * pendingForGoods is stored independently of pendingReasonType and pendingReason.
     */
    public boolean isPendingForGoods() {
        return pendingForGoods;
    }

    public void setPendingForGoods(boolean pendingForGoods) {
        this.pendingForGoods = pendingForGoods;
    }

    public PENDING_REASON_TYPE getPendingReasonType() {
        return pendingReasonType;
    }

    public void setPendingReasonType(PENDING_REASON_TYPE pendingReasonType) {
        this.pendingReasonType = pendingReasonType;
    }

    public String getPendingOtherRemarks() {
        return pendingOtherRemarks;
    }

    public void setPendingOtherRemarks(String pendingOtherRemarks) {
        this.pendingOtherRemarks = pendingOtherRemarks;
    }

    public String getCallbackRemarks() {
        return callbackRemarks;
    }

    public void setCallbackRemarks(String callbackRemarks) {
        this.callbackRemarks = callbackRemarks;
    }

    public String getIntimateRemarks() {
        return intimateRemarks;
    }

    public void setIntimateRemarks(String intimateRemarks) {
        this.intimateRemarks = intimateRemarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getClosureCategory() {
        return closureCategory;
    }

    public void setClosureCategory(String closureCategory) {
        this.closureCategory = closureCategory;
    }

    public String getRepairLevel() {
        return repairLevel;
    }

    public void setRepairLevel(String repairLevel) {
        this.repairLevel = repairLevel;
    }

    public String getProductSkuRemarks() {
        return productSkuRemarks;
    }

    public void setProductSkuRemarks(String productSkuRemarks) {
        this.productSkuRemarks = productSkuRemarks;
    }

    public String getSparepartPartCodeRemarks() {
        return sparepartPartCodeRemarks;
    }

    public void setSparepartPartCodeRemarks(String sparepartPartCodeRemarks) {
        this.sparepartPartCodeRemarks = sparepartPartCodeRemarks;
    }

    /**
     * Returns the customer id stored on this call; the other customer fields are not looked up
     * from it.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public String getCustomerContact() {
        return customerContact;
    }

    public void setCustomerContact(String customerContact) {
        this.customerContact = customerContact;
    }

    public String getCustomerSecondaryContact() {
        return customerSecondaryContact;
    }

    public void setCustomerSecondaryContact(String customerSecondaryContact) {
        this.customerSecondaryContact = customerSecondaryContact;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerImageId() {
        return customerImageId;
    }

    public void setCustomerImageId(String customerImageId) {
        this.customerImageId = customerImageId;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public String getCustomerState() {
        return customerState;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    /**
     * Returned exactly as stored, including any leading zeros.
     */
    public String getCustomerPincode() {
        return customerPincode;
    }

    public void setCustomerPincode(String customerPincode) {
        this.customerPincode = customerPincode;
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
        return customerProductSerialNumber;
    }

    public void setCustomerProductSerialNumber(String customerProductSerialNumber) {
        this.customerProductSerialNumber = customerProductSerialNumber;
    }

    /**
     * May return null, since no default date is assigned.
     */
    public DateTime getCustomerProductDop() {
        return customerProductDop;
    }

    public void setCustomerProductDop(DateTime customerProductDop) {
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

    /**
     * Reads false on a fresh Call, and its value does not affect isPostWarrantyStatus.
     */
    public boolean isPreWarrantyStatus() {
        return preWarrantyStatus;
    }

    public void setPreWarrantyStatus(boolean preWarrantyStatus) {
        this.preWarrantyStatus = preWarrantyStatus;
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
     * Whole hours as stored, not recalculated from getOldCallCreatedAt.
     */
    public int getOldCallHoursDifference() {
        return oldCallHoursDifference;
    }

    public void setOldCallHoursDifference(int oldCallHoursDifference) {
        this.oldCallHoursDifference = oldCallHoursDifference;
    }

    public DateTime getOldCallCreatedAt() {
        return oldCallCreatedAt;
    }

    public void setOldCallCreatedAt(DateTime oldCallCreatedAt) {
        this.oldCallCreatedAt = oldCallCreatedAt;
    }

    public int getTatHours() {
        return tatHours;
    }

    public void setTatHours(int tatHours) {
        this.tatHours = tatHours;
    }

    /**
     * Returns the stored flag without comparing closedWithinHours against tatHours.
     */
    public boolean isClosedWithinTat() {
        return closedWithinTat;
    }

    public void setClosedWithinTat(boolean closedWithinTat) {
        this.closedWithinTat = closedWithinTat;
    }

    public int getClosedWithinHours() {
        return closedWithinHours;
    }

    public void setClosedWithinHours(int closedWithinHours) {
        this.closedWithinHours = closedWithinHours;
    }

    public String getServiceCentreId() {
        return serviceCentreId;
    }

    public void setServiceCentreId(String serviceCentreId) {
        this.serviceCentreId = serviceCentreId;
    }

    public String getServiceCentreName() {
        return serviceCentreName;
    }

    public void setServiceCentreName(String serviceCentreName) {
        this.serviceCentreName = serviceCentreName;
    }

    public String getServiceCentreAddress() {
        return serviceCentreAddress;
    }

    public void setServiceCentreAddress(String serviceCentreAddress) {
        this.serviceCentreAddress = serviceCentreAddress;
    }

    public String getServiceCentreCity() {
        return serviceCentreCity;
    }

    public void setServiceCentreCity(String serviceCentreCity) {
        this.serviceCentreCity = serviceCentreCity;
    }

    public String getServiceCentreRegion() {
        return serviceCentreRegion;
    }

    public void setServiceCentreRegion(String serviceCentreRegion) {
        this.serviceCentreRegion = serviceCentreRegion;
    }

    /**
     * The referral centre id is independent of getServiceCentreId, and both can be set at once.
     */
    public String getReferToServiceCentreId() {
        return referToServiceCentreId;
    }

    public void setReferToServiceCentreId(String referToServiceCentreId) {
        this.referToServiceCentreId = referToServiceCentreId;
    }

    public String getReferToServiceCentreName() {
        return referToServiceCentreName;
    }

    public void setReferToServiceCentreName(String referToServiceCentreName) {
        this.referToServiceCentreName = referToServiceCentreName;
    }

    public String getServiceEngineerId() {
        return serviceEngineerId;
    }

    public void setServiceEngineerId(String serviceEngineerId) {
        this.serviceEngineerId = serviceEngineerId;
    }

    public String getServiceEngineerName() {
        return serviceEngineerName;
    }

    public void setServiceEngineerName(String serviceEngineerName) {
        this.serviceEngineerName = serviceEngineerName;
    }

    public String getServiceEngineerRemarks() {
        return serviceEngineerRemarks;
    }

    public void setServiceEngineerRemarks(String serviceEngineerRemarks) {
        this.serviceEngineerRemarks = serviceEngineerRemarks;
    }

    public String getCallCenterEmployeeId() {
        return callCenterEmployeeId;
    }

    public void setCallCenterEmployeeId(String callCenterEmployeeId) {
        this.callCenterEmployeeId = callCenterEmployeeId;
    }

    public String getCallCenterEmployeeName() {
        return callCenterEmployeeName;
    }

    public void setCallCenterEmployeeName(String callCenterEmployeeName) {
        this.callCenterEmployeeName = callCenterEmployeeName;
    }

    public String getFrontDeskExecutiveId() {
        return frontDeskExecutiveId;
    }

    public void setFrontDeskExecutiveId(String frontDeskExecutiveId) {
        this.frontDeskExecutiveId = frontDeskExecutiveId;
    }

    public String getFrontDeskExecutiveName() {
        return frontDeskExecutiveName;
    }

    public void setFrontDeskExecutiveName(String frontDeskExecutiveName) {
        this.frontDeskExecutiveName = frontDeskExecutiveName;
    }

    /**
     * The cancellation fields are returned as stored, and none is cleared when status changes.
     */
    public String getCancelById() {
        return cancelById;
    }

    public void setCancelById(String cancelById) {
        this.cancelById = cancelById;
    }

    public String getCancelByName() {
        return cancelByName;
    }

    public void setCancelByName(String cancelByName) {
        this.cancelByName = cancelByName;
    }

    public String getCancelRemarks() {
        return cancelRemarks;
    }

    public void setCancelRemarks(String cancelRemarks) {
        this.cancelRemarks = cancelRemarks;
    }

    public boolean isDifferentModelReplacement() {
        return differentModelReplacement;
    }

    public void setDifferentModelReplacement(boolean differentModelReplacement) {
        this.differentModelReplacement = differentModelReplacement;
    }

    /**
     * Returns true on a fresh Call, before any request is made, because the field is initialised
     * true.
     */
    public boolean isDifferentModelReplacementApproved() {
        return differentModelReplacementApproved;
    }

    public void setDifferentModelReplacementApproved(boolean differentModelReplacementApproved) {
        this.differentModelReplacementApproved = differentModelReplacementApproved;
    }

    public boolean isDifferentModelReplacementDecisionGiven() {
        return differentModelReplacementDecisionGiven;
    }

    /**
     * Only this setter changes the decision flag; setDifferentModelReplacement leaves it
     * untouched.
     */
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
     * True by default, like the other approval flags, until a caller sets it false.
     */
    public boolean isReplacementAgainstRepairApproved() {
        return replacementAgainstRepairApproved;
    }

    public void setReplacementAgainstRepairApproved(boolean replacementAgainstRepairApproved) {
        this.replacementAgainstRepairApproved = replacementAgainstRepairApproved;
    }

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

    public boolean isDiscountGiven() {
        return discountGiven;
    }

    public void setDiscountGiven(boolean discountGiven) {
        this.discountGiven = discountGiven;
    }

    /**
     * True by default, even while isDiscountGiven is false.
     */
    public boolean isDiscountApproved() {
        return discountApproved;
    }

    public void setDiscountApproved(boolean discountApproved) {
        this.discountApproved = discountApproved;
    }

    public boolean isDiscountDecisionGiven() {
        return discountDecisionGiven;
    }

    public void setDiscountDecisionGiven(boolean discountDecisionGiven) {
        this.discountDecisionGiven = discountDecisionGiven;
    }

    public String getDiscountApprovedById() {
        return discountApprovedById;
    }

    public void setDiscountApprovedById(String discountApprovedById) {
        this.discountApprovedById = discountApprovedById;
    }

    public AuthorizedPerson getDiscountAuthorizedPerson() {
        return discountAuthorizedPerson;
    }

    public void setDiscountAuthorizedPerson(AuthorizedPerson discountAuthorizedPerson) {
        this.discountAuthorizedPerson = discountAuthorizedPerson;
    }

    public boolean isExtendedWarrantyRequest() {
        return extendedWarrantyRequest;
    }

    public void setExtendedWarrantyRequest(boolean extendedWarrantyRequest) {
        this.extendedWarrantyRequest = extendedWarrantyRequest;
    }

    /**
     * Returns 0 when no days were requested; the value is an int count of days.
     */
    public int getExtendedWarrantyDaysRequested() {
        return extendedWarrantyDaysRequested;
    }

    public void setExtendedWarrantyDaysRequested(int extendedWarrantyDaysRequested) {
        this.extendedWarrantyDaysRequested = extendedWarrantyDaysRequested;
    }

    /**
     * An int like the requested count; it is not compared with getExtendedWarrantyDaysRequested
     * here.
     */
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
     * Starts true like its sibling flags, and setExtendedWarrantyRequest does not reset it.
     */
    public boolean isExtendedWarrantyRequestApproved() {
        return extendedWarrantyRequestApproved;
    }

    public void setExtendedWarrantyRequestApproved(boolean extendedWarrantyRequestApproved) {
        this.extendedWarrantyRequestApproved = extendedWarrantyRequestApproved;
    }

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

    public AuthorizedPerson getExtendedWarrantyAuthorizedPerson() {
        return extendedWarrantyAuthorizedPerson;
    }

    public void setExtendedWarrantyAuthorizedPerson(AuthorizedPerson extendedWarrantyAuthorizedPerson) {
        this.extendedWarrantyAuthorizedPerson = extendedWarrantyAuthorizedPerson;
    }

    /**
     * Returns false unless set, and no discount accessor consults it.
     */
    public boolean isDefectiveDiscountEligible() {
        return defectiveDiscountEligible;
    }

    public void setDefectiveDiscountEligible(boolean defectiveDiscountEligible) {
        this.defectiveDiscountEligible = defectiveDiscountEligible;
    }

    public double getPickUpCharge() {
        return pickUpCharge;
    }

    public void setPickUpCharge(double pickUpCharge) {
        this.pickUpCharge = pickUpCharge;
    }

    /**
     * May return null even when getPickUpCharge returns a non-zero amount, because the two are set
     * separately.
     */
    public GSTCharges getPickUpGstCharges() {
        return pickUpGstCharges;
    }

    public void setPickUpGstCharges(GSTCharges pickUpGstCharges) {
        this.pickUpGstCharges = pickUpGstCharges;
    }

    public double getDropCharge() {
        return dropCharge;
    }

    public void setDropCharge(double dropCharge) {
        this.dropCharge = dropCharge;
    }

    public GSTCharges getDropGstCharges() {
        return dropGstCharges;
    }

    public void setDropGstCharges(GSTCharges dropGstCharges) {
        this.dropGstCharges = dropGstCharges;
    }

    public double getVisitingCharge() {
        return visitingCharge;
    }

    public void setVisitingCharge(double visitingCharge) {
        this.visitingCharge = visitingCharge;
    }

    public GSTCharges getVisitingGstCharges() {
        return visitingGstCharges;
    }

    public void setVisitingGstCharges(GSTCharges visitingGstCharges) {
        this.visitingGstCharges = visitingGstCharges;
    }

    public double getTransportationCharge() {
        return transportationCharge;
    }

    public void setTransportationCharge(double transportationCharge) {
        this.transportationCharge = transportationCharge;
    }

    public GSTCharges getTransportationGstCharges() {
        return transportationGstCharges;
    }

    public void setTransportationGstCharges(GSTCharges transportationGstCharges) {
        this.transportationGstCharges = transportationGstCharges;
    }

    /**
     * Labour charge as stored; getLabourGstCharges is not updated when this changes.
     */
    public double getLabourCharge() {
        return labourCharge;
    }

    public void setLabourCharge(double labourCharge) {
        this.labourCharge = labourCharge;
    }

    public GSTCharges getLabourGstCharges() {
        return labourGstCharges;
    }

    public void setLabourGstCharges(GSTCharges labourGstCharges) {
        this.labourGstCharges = labourGstCharges;
    }

    public double getInstallationCharge() {
        return installationCharge;
    }

    public void setInstallationCharge(double installationCharge) {
        this.installationCharge = installationCharge;
    }

    public GSTCharges getInstallationGstCharges() {
        return installationGstCharges;
    }

    public void setInstallationGstCharges(GSTCharges installationGstCharges) {
        this.installationGstCharges = installationGstCharges;
    }

    public double getMiscellaneousCharge() {
        return miscellaneousCharge;
    }

    public void setMiscellaneousCharge(double miscellaneousCharge) {
        this.miscellaneousCharge = miscellaneousCharge;
    }

    public GSTCharges getMiscellaneousGstCharges() {
        return miscellaneousGstCharges;
    }

    public void setMiscellaneousGstCharges(GSTCharges miscellaneousGstCharges) {
        this.miscellaneousGstCharges = miscellaneousGstCharges;
    }

    /**
     * Returns the stored base amount, which is not the sum of the individual charges unless the
     * caller stored that sum.
     */
    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    /**
     * Independent of getDiscountPercentage: storing discountPercentage 10 with a baseAmount of
     * 1000 leaves this at its previous value rather than 100.
     */
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    /**
     * Not computed as baseAmount minus discount; returns whatever setTaxableAmount last stored.
     */
    public double getTaxableAmount() {
        return taxableAmount;
    }

    public void setTaxableAmount(double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    /**
     * Returned as stored whatever getGstType says; an IGST bill can still carry a non-zero CGST
     * value here if one was set.
     */
    public double getCgst() {
        return cgst;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public double getSgst() {
        return sgst;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public double getIgst() {
        return igst;
    }

    public void setIgst(double igst) {
        this.igst = igst;
    }

    public double getUgst() {
        return ugst;
    }

    public void setUgst(double ugst) {
        this.ugst = ugst;
    }

    /**
     * Null on a fresh Call, and the tax amount getters return their stored values regardless of
     * it.
     */
    public GST_TYPE getGstType() {
        return gstType;
    }

    public void setGstType(GST_TYPE gstType) {
        this.gstType = gstType;
    }

    /**
     * Returns the last stored total; changing any charge, discount or tax field leaves it
     * unchanged.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getWarrantyAmount() {
        return warrantyAmount;
    }

    public void setWarrantyAmount(double warrantyAmount) {
        this.warrantyAmount = warrantyAmount;
    }

    /**
     * May be negative, since setBillAdjustment applies no sign check.
     */
    public double getBillAdjustment() {
        return billAdjustment;
    }

    public void setBillAdjustment(double billAdjustment) {
        this.billAdjustment = billAdjustment;
    }

    /**
     * A flag only; getBillGeneratedAt may still be null when this returns true.
     */
    public boolean isBillGenerated() {
        return billGenerated;
    }

    public void setBillGenerated(boolean billGenerated) {
        this.billGenerated = billGenerated;
    }

    public DateTime getBillGeneratedAt() {
        return billGeneratedAt;
    }

    public void setBillGeneratedAt(DateTime billGeneratedAt) {
        this.billGeneratedAt = billGeneratedAt;
    }

    /**
     * Null until set; setBillGenerated does not generate it.
     */
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public DateTime getInvoiceNumberGeneratedAt() {
        return invoiceNumberGeneratedAt;
    }

    public void setInvoiceNumberGeneratedAt(DateTime invoiceNumberGeneratedAt) {
        this.invoiceNumberGeneratedAt = invoiceNumberGeneratedAt;
    }

    public CALL_STATUS getStatus() {
        return status;
    }

    /**
     * Stores the status as given, with no check on which status may follow which.
     */
    public void setStatus(CALL_STATUS status) {
        this.status = status;
    }

    /**
     * Returns the stored array itself, so writing into it changes this Call's location.
     */
    public double[] getSubmitLocation() {
        return submitLocation;
    }

    /**
     * Keeps the caller's array by reference, with no length check.
     */
    public void setSubmitLocation(double[] submitLocation) {
        this.submitLocation = submitLocation;
    }

    /**
     * Stored independently of the per-charge fields and totalAmount, and returns 0.0 until set.
     */
    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }
}
