/*
 * Declares the Retrofit contract for the engineer app's REST calls: login, location updates, stock
 * points and transfers, call handling, spare parts, billing, images, payments, attendance and
 * points. Every method returns an RxJava Observable of Response wrapping ApiResponse. With
 * Retrofit's RxJava adapter, the request runs only on subscription and a new request runs for each
 * subscription. Non-2xx replies arrive as ordinary emissions rather than errors, so callers must
 * check the status themselves. Every method sends a token in the x-auth-token header, the login
 * one included. All paths except login are relative, so they resolve against the base URL given to
 * Retrofit, which must end with a slash.
 */
package in.ixvatia.android.smarten_service_engineer.rest;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TARNSFER_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.AppointmentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillRelatedDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillingDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallCharges;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallClosureRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingReason;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPrimaryConcernList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CustomerProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DispatchStockRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.InHandStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LiveLocationResponce;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginData;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MarkAttendenceRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MyPoints;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentHistory;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PendingCall;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Product;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RejectRemarks;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProductResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RevenueRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartName;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockPoint;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransferRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.UpdateGeoLocation;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Implemented at runtime by Retrofit's create(): the token, ids, enums and numbers passed to each
 * method fill the header, the path segments and the query string. A null path value makes Retrofit
 * throw IllegalArgumentException before any request is sent.
 */
public interface RestApiService {

    @Headers("Content-Type: application/json")
    @POST
    Observable<Response<ApiResponse<LoginData>>> postLoginData(@Url() String url, @Header("x-auth-token") String auth, @Body LoginRequest loginRequest);
    // Update Geo Location

    @Headers("Content-Type: application/json")
    @PUT("serviceEngineer/{id}/updateLocation")
    Observable<Response<ApiResponse<BaseEmployee>>> updateLocation(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body UpdateGeoLocation updateGeoLocation);
    
    /**
     * Only a size query is sent and no page number, so this asks for a single page whose length is
     * set by the size argument.
     */
    @GET("stockPoint")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<PageList<StockPoint>>>> getStockPoints(@Header("x-auth-token") String accessToken, @Query("size") int size);

    // Get StockPoint ProductLit
    @GET("stockPoint/{id}/aggregatedStockPointSparePartStocksWithDetails/types/{type}?size=3000&&page=0")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<StocksResponse>>> getStockPointProducts(@Header("x-auth-token") String accessToken, @Path("id") String id, @Path("type") STOCK_TYPE stockType);
    // Get Product By Ids

    @Headers("Content-Type: application/json")
    @PUT("product/getByIds")
    Observable<Response<ApiResponse<ArrayList<Product>>>> getProductsByIds(@Header("x-auth-token") String accessToken, @Body ArrayList<String> ids);
    // Get Spare Part By Ids

    @Headers("Content-Type: application/json")
    @PUT("sparePart/getByIds")
    Observable<Response<ApiResponse<ArrayList<SparePart>>>> getSparePartByIds(@Header("x-auth-token") String accessToken, @Body ArrayList<String> ids);
    // Create Stock Transfer
    @Headers("Content-Type: application/json")
    @POST("stockTransfer")
    Observable<Response<ApiResponse<StockTransfer>>> createStockTransfer(@Header("x-auth-token") String accessToken, @Body StockTransferRequest stockTransferRequest);
    // Get Spare Part InHand Stock

    @GET("stockPoint/{stockPointId}/aggregatedStockPointSparePartStocks/sparePart/{sparePartId}/types/USABLE")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<PageList<InHandStock>>>> getSparePartInHandStock(@Header("x-auth-token") String accessToken, @Path("stockPointId") String stockPointId, @Path("sparePartId") String sparePartId, @Query("size") int size, @Query("page") int page);

    /**
     * Lists transfers for one status and creator. The enum fills the path through Retrofit's
     * string converter, which by default uses toString(). Only size is sent as a query, so a
     * single page is requested.
     */
    @GET("stockTransfer/listByStatusAndCreatedBy/status/{status}/createdBy/{createdBy}")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<PageList<StockTransfer>>>> getStockTransfer(@Header("x-auth-token") String accessToken, @Path("status") STOCK_TARNSFER_STATUS stockTransferStatus, @Path("createdBy") String createdBy, @Query("size") int size);

    /**
     * Looks up a stock point by the id of whatever it is linked to, not by the stock point's own
     * id.
     */
    @GET("stockPoint/getByLinkedId/{id}")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<StockPoint>>> getStockPointId(@Header("x-auth-token") String accessToken, @Path("id") String id);
    // Reject Stock Transfer 

    @Headers("Content-Type: application/json")
    @PUT("stockTransfer/{id}/markRejected")
    Observable<Response<ApiResponse<StockTransfer>>> rejectStockTransfer(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body RejectRemarks rejectRemarks);
    // Stock Transfer Packed 

    @Headers("Content-Type: application/json")
    @PUT("stockTransfer/{id}/markPacked")
    Observable<Response<ApiResponse<StockTransfer>>> stockPacked(@Header("x-auth-token") String accessToken, @Path("id") String id);

    @Headers("Content-Type: application/json")
    @PUT("stockTransfer/{id}/generateBill")
    Observable<Response<ApiResponse<StockTransfer>>> stockTransferBillGenerate(@Header("x-auth-token") String accessToken, @Path("id") String id);
    // Stock Transfer Dispatch

    @Headers("Content-Type: application/json")
    @PUT("stockTransfer/{id}/markDispatched")
    Observable<Response<ApiResponse<StockTransfer>>> stockDispatch(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body DispatchStockRequest dispatchStockRequest);

    /**
     * The total revenue comes back typed as Call, so callers read it from fields on that model. No
     * Content-Type header is declared, and the GET carries no body.
     */
    @GET("serviceEngineer/{id}/getTotalRevenue")
    Observable<Response<ApiResponse<Call>>> getTotalAmt(@Header("x-auth-token") String accessToken, @Path("id") String id);

    /**
     * Status is a free String rather than an enum, so any text is accepted. Retrofit
     * percent-encodes it as a single path segment, so a slash in it cannot add a segment.
     */
    @GET("revenue/{id}/getByEmployeeIdAndStatus/{status}")
    Observable<Response<ApiResponse<Call>>> revenueStatus(@Header("x-auth-token") String auth_token, @Path("id") String id, @Path("status") String status);

    /**
     * Closing the call is done with a GET, so no body is sent, and the server's Call object is
     * returned.
     */
    @Headers("Content-Type: application/json")
    @GET("call/{id}/markClosed")
    Observable<Response<ApiResponse<Call>>> closeCall(@Header("x-auth-token") String accessToken, @Path("id") String id);

    /**
     * Posts a new revenue record; the reply is parsed as PaymentHistory, not as an echo of the
     * RevenueRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("revenue")
    Observable<Response<ApiResponse<PaymentHistory>>> revenue(@Header("x-auth-token") String accessToken, @Body RevenueRequest revenueRequest);
    // Get Product Option

    @Headers("Content-Type: text/plain")
    @PUT("product/search/skuGroupOrSkuDescription")
    Observable<Response<ApiResponse<PageList<ReplacementProduct>>>> getProductOption(@Header("x-auth-token") String accessToken, @Body String value);

    /**
     * The search text travels as the PUT body, while size, page and sort go in the query string. A
     * null sortBy leaves the sort parameter out entirely. How the String body is written under the
     * JSON content type depends on which converter handles String.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/searchByRequestNumberOrCustomerContact")
    Observable<Response<ApiResponse<PageList<Call>>>> searchOpenCalls(@Header("x-auth-token") String accessToken, @Query("size") int querySize, @Query("page") int pageNo, @Query("sort") String sortBy, @Body String value);

    /**
     * Clears the call's bill-generated flag through a GET, so no body is sent; it pairs with
     * generateBill below.
     */
    @GET("call/{id}/markBillGeneratedFalse")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<Call>>> generateBillReverse(@Header("x-auth-token") String authToken, @Path("id") String id);

    /**
     * The engineer id goes in the serviceEngineerId query parameter, not in the path as in the
     * other serviceEngineer endpoints here.
     */
    @GET("callReport/data")
    Observable<Response<ApiResponse<Call>>> callReportData(@Header("x-auth-token") String accessToken, @Query("serviceEngineerId") String id);

    /**
     * The pending details travel in the CallPendingRequest body, and the server's Call object is
     * returned.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/markPending")
    Observable<Response<ApiResponse<Call>>> putCallPending(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body CallPendingRequest callPendingRequest);
    //  Search Spare Part Using part code or description

    @Headers("Content-Type: text/plain")
    @PUT("sparePart/search/partCodeOrDescription")
    Observable<Response<ApiResponse<PageList<DefectiveSparePart>>>> getSpareParts(@Header("x-auth-token") String accessToken, @Query("size") int querySize, @Query("page") int pageNo, @Body DefectiveSparePartRequest dispatchStockRequest);

    /**
     * Hits the same search endpoint as getSpareParts but sends the search text as a raw String
     * body instead of a DefectiveSparePartRequest. The text/plain header sets the body's media
     * type.
     */
    @Headers("Content-Type: text/plain")
    @PUT("sparePart/search/partCodeOrDescription")
    Observable<Response<ApiResponse<PageList<DefectiveSparePart>>>> getAlternateModelSpareParts(@Header("x-auth-token") String accessToken, @Query("size") int querySize, @Query("page") int pageNo, @Body String value);
    //  Add Defective spare parts

    @Headers("Content-Type: application/json")
    @PUT("call/{id}/sparePartStockDefective")
    Observable<Response<ApiResponse<Call>>> addDefectiveSpareParts(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body DefectiveSparePartAddRequest defectiveSparePartAddRequest);
    // Remove Defective spare part

    @Headers("Content-Type: application/json")
    @PUT("call/{id}/removeSparePartStockDefective")
    Observable<Response<ApiResponse<Call>>> removeDefectiveSpareParts(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body DefectiveSparePartAddRequest defectiveSparePartRemoveRequest);
    // Reschedule appointment

    @Headers("Content-Type: application/json")
    @PUT("call/{id}/appointmentRescheduleDetails")
    Observable<Response<ApiResponse<Call>>> updateRescheduleCall(@Header("x-auth-token") String authToken, @Path("id") String id, @Body AppointmentDetails callAppointmentRequest);
//  Get PageList Of Call Pending Reasons

    @GET("pendingReason")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<PageList<CallPendingReason>>>> getCallPendingReasons(@Header("x-auth-token") String accessToken, @Query("size") int querySize, @Query("page") int pageNo);

    /**
     * Reuses DefectiveSparePartAddRequest as the body. Only the path, sparePartStockReplacement
     * versus sparePartStockDefective, tells the server which list the parts go to.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/sparePartStockReplacement")
    Observable<Response<ApiResponse<Call>>> addConsumeSpareParts(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body DefectiveSparePartAddRequest defectiveSparePartAddRequest);
    // Remove Consume spare parts
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/removeSparePartStockReplacement")
    Observable<Response<ApiResponse<Call>>> removeConsumeSpareParts(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body DefectiveSparePartAddRequest defectiveSparePartRemoveRequest);

    /**
     * Fetches one customer product by its own id. The Content-Type header is sent although the GET
     * has no body.
     */
    @GET("customerProduct/getById/{id}")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<CustomerProduct>>> getCustomerProduct(@Header("x-auth-token") String accessToken, @Path("id") String id);

    /**
     * Shares its path template with updateProductModel, so currentProductId fills the slot that
     * holds the call id there and replacedProductId fills the product slot. It is a PUT with an
     * empty body.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{currentProductId}/updateCustomerProductModel/{replacedProductId}")
    Observable<Response<ApiResponse<Call>>> getReplacedproduct(@Header("x-auth-token") String accessToken, @Path("currentProductId") String currentProductId, @Path("replacedProductId") String replacedProductId);
    //   Images Upload API

    @Multipart
    @POST("image")
    Observable<Response<ApiResponse<String>>> uploadImage(@Header("x-auth-token") String accessToken, @Part MultipartBody.Part image);
//   Update Spare part and product Image

    @Headers("Content-Type: application/json")
    @PUT("call/{id}/updateProductImageId")
    Observable<Response<ApiResponse<Call>>> updateProductImageId(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body String image);

    /**
     * The warranty image id is the whole body, a plain String like the value uploadImage returns
     * inside its ApiResponse.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/updateWarrantyImageId")
    Observable<Response<ApiResponse<Call>>> updateWarrantyImageId(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body String warrantyImageId);

    //   Update Bill Details

    @Headers("Content-Type: application/json")
    @PUT("call/{id}/updateBillImageId")
    Observable<Response<ApiResponse<Call>>> updateBillImageId(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body String image);

    /**
     * The bill details go in the BillingDetails body; generateBillReverse above clears the
     * bill-generated flag again.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/generateBill")
    Observable<Response<ApiResponse<Call>>> generateBill(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body BillingDetails billingDetails);

    /**
     * Attaches one product stock item to the call. The boolean goes in the query as
     * billablelW=true or billablelW=false.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/productStockReplacement/{productStockId}")
    Observable<Response<ApiResponse<Call>>> addReplacementProduct(@Header("x-auth-token") String accessToken, @Path("id") String id, @Path("productStockId") String productStockId, @Query("billablelW") boolean isBillable);

    /**
     * Targets the same path as removeDefectiveSpareParts but passes no body, so Retrofit sends an
     * empty one for the PUT.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/removeSparePartStockDefective")
    Observable<Response<ApiResponse<Call>>> removeReplacementProduct(@Header("x-auth-token") String accessToken, @Path("id") String id);

    /**
     * Searches one service centre's stock by the text sent as the body. USABLE is fixed in the
     * path, so no other stock type can be asked for here. The reply is a
     * ReplacementProductResponse rather than a PageList, even though size and page are sent.
     */
    @Headers("Content-Type: application/json")
    @PUT("serviceCentre/{serviceCentreId}/searchBySerialNumberWithProductDetails/types/USABLE")
    Observable<Response<ApiResponse<ReplacementProductResponse>>> getReplacementProducts(@Header("x-auth-token") String accessToken, @Path("serviceCentreId") String serviceCentreId, @Query("size") int querySize, @Query("page") int pageNo, @Body String value);
    //  Get Primary Concern

    @GET("concern?size=200")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<PageList<CallPrimaryConcernList>>>> getPrimaryConcern(@Header("x-auth-token") String accessToken, @Query("size") int querySize, @Query("page") int pageNo);
    //  Update Primary Concern

    @PUT("call/{id}/updateCallConcern/{concernId}")
    Observable<Response<ApiResponse<Call>>> updatePrimaryConcern(@Header("x-auth-token") String accessToken, @Path("id") String id, @Path("concernId") String concernId);

    /**
     * No Content-Type header is declared, so the body's media type is whatever the converter for
     * String produces. The invoice number is the entire body.
     */
    @PUT("call/{id}/updateCustomerProductInvoiceNumber")
    Observable<Response<ApiResponse<Call>>> updateInvoiceNumber(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body String number);

    /**
     * Same shape as updateInvoiceNumber: the dealer or distributor name is the whole body, with no
     * declared Content-Type.
     */
    @PUT("call/{id}/updateDealerOrDistributorName")
    Observable<Response<ApiResponse<Call>>> updateDealerDistributor(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body String name);

    /**
     * The new product id goes in the URL, so this PUT needs no body and Retrofit sends an empty
     * one.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/updateCustomerProductModel/{productId}")
    Observable<Response<ApiResponse<Call>>> updateProductModel(@Header("x-auth-token") String accessToken, @Path("id") String id, @Path("productId") String productId);

    /**
     * The serial number is the entire body, so unlike the path ids it is not URL-encoded.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/updateCustomerProductSerialNumber")
    Observable<Response<ApiResponse<Call>>> updateProductSerialNumber(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body String productSerialNumber);

    /**
     * The date goes in the dop query parameter as the string from Retrofit's string converter. By
     * default that is DateTime.toString(), an ISO-8601 timestamp with offset. A null date leaves
     * the parameter out.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/updateCustomerProductPurchaseDate")
    Observable<Response<ApiResponse<Call>>> updatePurchaseDate(@Header("x-auth-token") String accessToken, @Path("id") String id, @Query("dop") DateTime dateOfPurchase);

    /**
     * Sends the call's charges as a CallCharges body and receives the server's Call object.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/chargesDetails")
    Observable<Response<ApiResponse<Call>>> chargesDetails(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body CallCharges callChargesDetails);

    /**
     * Sends the BillRelatedDetails body to its own endpoint, apart from generateBill.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/updateBillRelatedDetails")
    Observable<Response<ApiResponse<Call>>> updateBillRelatedDetails(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body BillRelatedDetails billRelatedDetails);

    /**
     * Unlike most call updates here, the reply is typed as CallClosureDetails rather than Call,
     * while the request body is a CallClosureRequest.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/closureDetails")
    Observable<Response<ApiResponse<CallClosureDetails>>> closureDetails(@Header("x-auth-token") String accessToken, @Path("id") String id, @Body CallClosureRequest callClosureDetails);
    //   Payment Details

    @Headers("Content-Type: application/json")
    @GET("revenuePaymentDetails/getByEmployee")
    Observable<Response<ApiResponse<PaymentHistory>>> getPaymentDetails(@Header("x-auth-token") String accessToken);
    //  Save Payment Details

    @Headers("Content-Type: application/json")
    @POST("revenuePaymentDetails")
    Observable<Response<ApiResponse<PaymentHistory>>> updatePaymentDetails(@Header("x-auth-token") String accessToken, @Body PaymentDetails paymentDetails);

    /**
     * Asks the server to resend the call's happy code. No body is given, so the PUT goes out with
     * an empty one.
     */
    @Headers("Content-Type: application/json")
    @PUT("call/{id}/resendHappyCode")
    Observable<Response<ApiResponse<Call>>> resetHappyCode(@Header("x-auth-token") String authToken, @Path("id") String id);

    //    Attendence
    @Headers("Content-Type: application/json")
    @POST("attendance")
    Observable<Response<ApiResponse<LiveLocationResponce>>> forattendence(@Header("x-auth-token") String accessToken, @Body MarkAttendenceRequest markAttendenceRequest);

    //    Get my Point
    @GET("serviceEngineer/revenuePoints/{serviceEngineerId}")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<MyPoints>>> getMyPoints(@Header("x-auth-token") String accessToken, @Path("serviceEngineerId") String serviceEngineerId);
//   Get PageList Of Pending Calls

    @Headers("Content-Type: application/json")
    @GET("call/getByStatus/{status}")
    Observable<Response<ApiResponse<PageList<PendingCall>>>> getPendingCalls(@Header("x-auth-token") String accessToken, @Path("status") CALL_STATUS callStatus);
    //    Get PageList Of Open Calls

    @Headers("Content-Type: application/json")
    @GET("call/getByStatus/{status}/serviceEngineer/{serviceEngineerId}")
    Observable<Response<ApiResponse<PageList<Call>>>> getOpenCalls(@Header("x-auth-token") String accessToken, @Path("status") CALL_STATUS callStatus, @Path("serviceEngineerId") String serviceEngineerId, @Query("size") int querySize, @Query("page") int pageNo);

    /**
     * Fetches one spare part by id, parsed into the SparePartName model rather than the full
     * SparePart used by getSparePartByIds.
     */
    @GET("sparePart/getById/{id}")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<SparePartName>>> getStockTransferName(@Header("x-auth-token") String authToken, @Path("id") String partId);

    /**
     * Same endpoint, with the same fixed size=3000 and page=0 query, as getStockPointProducts and
     * getDefectiveStocks. The three differ only in name, so the stockType argument alone decides
     * which stock is listed.
     */
    @GET("stockPoint/{id}/aggregatedStockPointSparePartStocksWithDetails/types/{type}?size=3000&&page=0")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<StocksResponse>>> getInHandStocks(@Header("x-auth-token") String accessToken, @Path("id") String id, @Path("type") STOCK_TYPE stockType);

    /**
     * The path type comes only from the stockType argument, so the method name does not limit
     * which stock is returned; callers must pass the wanted type.
     */
    @GET("stockPoint/{id}/aggregatedStockPointSparePartStocksWithDetails/types/{type}?size=3000&&page=0")
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<StocksResponse>>> getDefectiveStocks(@Header("x-auth-token") String accessToken, @Path("id") String id, @Path("type") STOCK_TYPE stockType);


}
