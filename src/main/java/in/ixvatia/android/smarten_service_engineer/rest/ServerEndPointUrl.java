package in.ixvatia.android.smarten_service_engineer.rest;

/**
 * Paths are relative to the Retrofit base URL. With no leading slash they resolve under the base
 * URL's versioned path, while a leading slash would resolve from the host root and drop that
 * segment. Braced segments are placeholders whose names must match the path parameters bound for
 * each request.
 */
public class ServerEndPointUrl {

    /**
     * Public constants are used outside this package. The rest are visible only within the rest
     * package.
     */
    public static final String LOGIN = "login";
    static final String UPLOAD_IMAGE = "image";
    static final String UPDATE_PRODUCT_IMAGE_ID = "call/{id}/updateProductImageId";
    static final String UPDATE_BILL_IMAGE_ID = "call/{id}/updateBillImageId";
    static final String UPDATE_DEALER_DISTRIBUTOR = "call/{id}/updateDealerOrDistributorName";
    static final String UPDATE_IN_VOICE_NUMBER = "call/{id}/updateCustomerProductInvoiceNumber";
    static final String UPDATE_LOCATION = "serviceEngineer/{id}/updateLocation";

    static final String PENDING_CALL = "call/getByStatus/{status}";
    static final String UPDATE_BILL_FSR_NO = "call/{id}/updateBillRelatedDetails";
    static final String GENERATE_BILL = "call/{id}/generateBill";
    static final String REVERSE_BILL_GENERATE = "call/{id}/markBillGeneratedFalse";
    static final String POST_PENDING_CALL = "call/{id}/markPending";
    public static final String CALL_REPORT = "callReport/data";


    public static final String ATTENDENCE = "attendance";

    //Stock
    public static final String GET_STOCK_TRANSFER_NAME = "sparePart/getById/{id}";
    public static final String CREATE_STOCK_TRANSFER = "stockTransfer";
    public static final String GET_STOCK_TRANSFER = "stockTransfer/listByStatusAndCreatedBy/status/{status}/createdBy/{createdBy}";
    public static final String GET_PRODUCTS_BY_IDS = "product/getByIds";
    public static final String GET_STOCK_POINT_PRODUCTS = "stockPoint/{stockPointId}/getInhandProductStockSaperately/types/{type}";
    public static final String GET_STOCK_POINTS = "stockPoint";
    static final String GET_PAYMENT_DETAILS = "revenuePaymentDetails/getByEmployee";
    public static final String STOCK_PACKED = "stockTransfer/{id}/markPacked";
    public static final String STOCK_TRANSFER_BILL_GENERATE = "stockTransfer/{id}/generateBill";
    public static final String STOCK_DISPATCH = "stockTransfer/{id}/markDispatched";
    public static final String REJECT_STOCK_TRANSFER = "stockTransfer/{id}/markRejected";
    // Get Credit Details
    public static final String REVENUE = "revenue";
    public static final String REVENUE_STATUS = "revenue/{id}/getByEmployeeIdAndStatus/{status}";
    public static final String TOTAlAMT = "serviceEngineer/{id}/getTotalRevenue";
    static final String GET_MY_POINTS = "serviceEngineer/revenuePoints/{serviceEngineerId}";
    public static final String RESET_HAPPY_CODE="call/{id}/resendHappyCode";
    static final String UPDATE_PAYMENT_DETAILS = "revenuePaymentDetails";

    static final String GET_CUSTOMER_PRODUCT = "customerProduct/getById/{id}";

    /**
     * The paging query is fixed in the path, so every request asks for page 0 with a size of 3000.
     * IN_HAND_STOCK uses the same path.
     */
    static final String DEFECTIVE_STOCK = "stockPoint/{id}/aggregatedStockPointSparePartStocksWithDetails/types/{type}?size=3000&&page=0";

    static final String CALL_CLOSE = "call/{id}/markClosed";

    static final String UPDATE_WARRANTY_IMAGE_ID = "call/{id}/updateWarrantyImageId";
    static final String GET_PENDING_CALL_REASONS = "pendingReason";

    static final String REPAIR_SPARE_PARTS = "sparePart/search/partCodeOrDescription";
    /**
     * Same path as REPAIR_SPARE_PARTS. Editing one does not update the other.
     */
    static final String REPAIR_ALTERNATE_MODEL_SPARE_PARTS = "sparePart/search/partCodeOrDescription";
    static final String GET_SPARE_PART_BY_IDS = "sparePart/getByIds";
    static final String REPAIR = "call/{id}/removeSparePartStockDefective";
    /**
     * The stock type is fixed to USABLE here, unlike the in-hand and defective lookups, which take
     * it as a placeholder.
     */
    static final String REPAIR_SPARE_PARTS_STOCK_IN_HAND = "stockPoint/{stockPointId}/aggregatedStockPointSparePartStocks/sparePart/{sparePartId}/types/USABLE";
    static final String IN_HAND_STOCK = "stockPoint/{id}/aggregatedStockPointSparePartStocksWithDetails/types/{type}?size=3000&&page=0";
    static final String REPAIR_CONSUME_SPARE_PARTS_ADD = "call/{id}/sparePartStockReplacement";
    static final String REPAIR_CONSUME_SPARE_PARTS_REMOVE = "call/{id}/removeSparePartStockReplacement";
    static final String REPAIR_DEFECTIVE_SPARE_PARTS_ADD = "call/{id}/sparePartStockDefective";
    static final String REPAIR_DEFECTIVE_SPARE_PARTS_REMOVE = "call/{id}/removeSparePartStockDefective";

    static final String UPDATE_PRODUCT_PURCHASE_DATE = "call/{id}/updateCustomerProductPurchaseDate";


    static final String STOCK_POINT = "stockPoint/getByLinkedId/{id}";

    public static final String UPDATE_PRIMARY_CONCERN = "call/{id}/updateCallConcern/{concernId}";

    /**
     * The query fixes size=200 and passes no page.
     */
    public static final String GET_CONCERN = "concern?size=200";

    static final String SEARCH_OPEN_CALL = "call/searchByRequestNumberOrCustomerContact";

    static final String OPEN_CALLS = "call/getByStatus/{status}/serviceEngineer/{serviceEngineerId}";

    static final String RESCHEDULE_CALL = "call/{id}/appointmentRescheduleDetails";

    static final String SEARCH_PRODUCT = "product/search/skuGroupOrSkuDescription";

    static final String REPLACEMENT = "call/{id}/productStockReplacement/{productStockId}";
    static final String REPLACEMENT_CONSUME_PRODUCT = "serviceCentre/{serviceCentreId}/searchBySerialNumberWithProductDetails/types/USABLE";
    static final String SERIAL_NO_UPDATE = "call/{id}/updateCustomerProductSerialNumber";
    static final String REPLACED_PRODUCT = "call/{currentProductId}/updateCustomerProductModel/{replacedProductId}";
    /**
     * Same template as REPLACED_PRODUCT but with different placeholder names, so each needs its
     * own matching parameter names.
     */
    static final String EDIT_PRODUCT = "call/{id}/updateCustomerProductModel/{productId}";
    static final String CLOSURE_DETAILS = "call/{id}/closureDetails";
    static final String CHARGES_DETAILS = "call/{id}/chargesDetails";

}
