// Stand-in for the app's backend server (the service engineer REST API), written for local runs and tests.
// Db: the in-memory state. Public fields and plain classes so tests can arrange and inspect it directly.
// Field names of the record classes are the JSON keys the app reads; fields marked @Hidden never go on the wire.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Db {
    /** Kept in state, never serialised in responses (password, happy code, ...). */
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD) public @interface Hidden {}

    // ---------------------------------------------------------------- records
    public static class Base {
        public String id, systemId, createdBy, lastModifiedBy;
        public long createdAt, lastModifiedAt, version;
    }
    public static class Employee extends Base {
        public String firstName, lastName, fullName, username, email, contact, dob, role, serviceCentreId, serviceCentreName;
        @Hidden public String password;
        public Double latitude, longitude;
        public Long locationUpdatedAt;
    }
    public static class ServiceCentre extends Base { public String name, address, city, state, region, contact; }
    public static class StockPoint { public String id, point, linkedId; }
    public static class SparePart extends Base {
        public String partCode, description, category, subCategory, productCategory, brand, level;
        public List<String> models = new ArrayList<>();
        public double unitPrice, customerPrice, defectiveConsumedCustomerPrice, gst;
        public long hsnCode;
    }
    public static class Product extends Base {
        public String sku, skuGroup, skuDescription, productName, modelName, brand, bu, category, status;
        public int serialNumberLength, tatHours, warrantyPeriod;
        public double unitPrice, customerPrice, mrp, gst;
        public long hsnCode;
        public boolean replacementApprovalNeeded;
    }
    public static class SparePartStock extends Base {
        public long quantity;
        public String sparePartId, pointId, type, point;
        public boolean refurbished;
    }
    public static class ProductStock extends Base {
        public String serialNumber, productId, pointId, type, point;
        public boolean refurbished;
    }
    public static class CustomerProduct extends Base {
        public String customerId, productId, productName, productModel, productCategory, brand, invoiceNumber, serialNumber,
                purchaseSource, productImageId, warrantyImageId, billImageId, replacedCustomerProductId,
                replacementAgainstCallId, dealerOrDistributorName;
        public boolean purchaseOnline, withinWarranty, replacementGiven;
        public long dop;
        public int warrantyPeriod, extendedWarrantyDays;
    }
    public static class StockItem { public String itemId, itemCode, itemDescription; }
    public static class DefectiveSparePartStock extends StockItem { public SparePartStock defectiveStock; }
    public static class ReplacedSparePartStock extends StockItem {
        public SparePartStock sparePartStock;
        public DefectiveSparePartStock defectiveSparePartStock;
    }
    public static class ReplacedProductStock extends StockItem { public ProductStock productStock; public String replacedCustomerProductId; }
    public static class DefectiveProductStock { public ProductStock oldStock, defectiveStock; }

    public static class Call extends Base {
        public String requestNumber, type, status, concernId, primaryConcern, secondaryConcern, faultCode, comment, remarks;
        public String customerId, customerFullName, customerContact, customerSecondaryContact, customerEmail, customerAddress,
                customerCity, customerState, customerCountry, customerPincode;
        public String customerProductId, customerProductCategory, customerProductName, customerProductBu, customerProductModel,
                customerProductSkuGroup, customerProductSerialNumber, customerProductInvoiceNumber, customerProductDop,
                customerProductImageId, customerWarrantyImageId, customerBillImageId, dealerOrDistributorName;
        public boolean preWarrantyStatus, postWarrantyStatus, repeated;
        public String serviceCentreId, serviceCentreName, serviceCentreAddress, serviceCentreCity, serviceCentreRegion,
                serviceEngineerId, serviceEngineerName, serviceEngineerRemarks;
        public int tatHours, closedWithinHours;
        public boolean closedWithinTat;
        public long closedAt;
        // Joda DateTime fields: "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" strings; appointmentRescheduleAt: epoch-ms digits
        public String intimateAt, oldCallCreatedAt, appointmentAt, appointmentRescheduleAt, pendingAt, billGeneratedAt,
                invoiceNumberGeneratedAt;
        public String pendingReasonId, pendingReason, pendingReasonOption, pendingReasonType, pendingOtherRemarks;
        public boolean pendingForGoods;
        public Map<String, Integer> pendingSpareParts;
        public String pendingProductId;
        public String closureCategory, closureRemarks, billBookNumber, fsrNumber, paymentMode;
        public double pickUpCharge, dropCharge, visitingCharge, transportationCharge, labourCharge, installationCharge,
                miscellaneousCharge, serviceCharge, baseAmount, discount, discountPercentage, taxableAmount,
                cgst, sgst, igst, ugst, totalAmount, warrantyAmount;
        public boolean discountGiven, billGenerated;
        public String gstType, invoiceNumber;
        public boolean replacementAgainstRepair, differentModelReplacement;
        public ReplacedProductStock replacedProductStock;
        public DefectiveProductStock defectiveProductStock;
        public List<ReplacedSparePartStock> replacedSparePartStocks = new ArrayList<>();
        public List<DefectiveSparePartStock> defectiveSparePartStocks = new ArrayList<>();
        public List<Object> callProducts = new ArrayList<>();
        @Hidden public String happyCode;
        @Hidden public boolean closureDetailsDone;
        @Hidden public boolean replacementBillable;
    }
    public static class PendingReason { public String id, reason, type; }
    public static class Concern { public String id, primary, secondary, faultCode; }
    public static class SparePartStocks { public String name; public SparePartStock sparePartStock; }
    public static class StockTransfer extends Base {
        public String name, invoiceNumber, description, grnNumber, grnId, invoiceType, itemState, referenceNumber, referenceType,
                receiverId, receiverPoint, supplierId, supplierPoint, status, type, remarks, rejectRemarks, shippingRemarks;
        public Long quantity, billGeneratedAt, grnGeneratedAt, referenceGeneratedAt, rejectedAt, packedAt, shippedAt, receivedAt;
        public boolean billGenerated;
        public List<SparePartStocks> sparePartStocks = new ArrayList<>();
        public List<Object> productStocks = new ArrayList<>();
    }
    public static class Deposit extends Base { public String employeeId, status, remarks; public long inHandAmount; }
    public static class PaymentDetails {
        public String paymentMode, transactionId, remarks, callId;
        public double amount;
        public long paidAt;
    }
    public static class PaymentHistory extends Base {
        public String employeeId, employeeRole, employeeFullName;
        public Double totalPaidAmount = 0.0;
        public List<PaymentDetails> paymentDetails = new ArrayList<>();
    }
    public static class Attendance extends Base { public String employeeId, location, day; }
    public static class Amc extends Base {
        public String amcNumber, customerFullName, customerContact, productName, serialNumber, serviceEngineerId;
        public double amcTotalPrice;
    }
    public static class Image { public String contentType; public byte[] data; }

    // ---------------------------------------------------------------- state (all keyed by id)
    public final Map<String, Employee> employees = new LinkedHashMap<>();
    public final Map<String, ServiceCentre> serviceCentres = new LinkedHashMap<>();
    public final Map<String, StockPoint> stockPoints = new LinkedHashMap<>();
    public final Map<String, SparePart> spareParts = new LinkedHashMap<>();
    public final Map<String, Product> products = new LinkedHashMap<>();
    public final Map<String, SparePartStock> sparePartStocks = new LinkedHashMap<>();
    public final Map<String, ProductStock> productStocks = new LinkedHashMap<>();
    public final Map<String, CustomerProduct> customerProducts = new LinkedHashMap<>();
    public final Map<String, Call> calls = new LinkedHashMap<>();
    public final Map<String, PendingReason> pendingReasons = new LinkedHashMap<>();
    public final Map<String, Concern> concerns = new LinkedHashMap<>();
    public final Map<String, StockTransfer> stockTransfers = new LinkedHashMap<>();
    public final Map<String, Deposit> deposits = new LinkedHashMap<>();
    public final Map<String, PaymentHistory> paymentHistories = new LinkedHashMap<>();
    public final Map<String, Attendance> attendance = new LinkedHashMap<>();
    public final Map<String, Amc> amcs = new LinkedHashMap<>();
    /** image id ("image/<uuid>") to bytes. */
    public final Map<String, Image> images = new LinkedHashMap<>();
    /** package name to version name, read by GET /v1/store/version?id=. */
    public final Map<String, String> appVersions = new LinkedHashMap<>();
    /** tokens handed out by login (token to employee id); deterministic tokens are accepted even if absent here. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** every happy code sent ("<requestNumber> <code>"), newest last. */
    public final List<String> sentHappyCodes = new ArrayList<>();
    private final AtomicLong seq = new AtomicLong(5000);

    // ---------------------------------------------------------------- helpers
    public String newId(String prefix) {
        String id;
        do { id = prefix + "-" + seq.incrementAndGet(); }
        while (employees.containsKey(id) || calls.containsKey(id) || sparePartStocks.containsKey(id) || productStocks.containsKey(id)
                || stockTransfers.containsKey(id) || deposits.containsKey(id) || attendance.containsKey(id) || paymentHistories.containsKey(id));
        return id;
    }

    /** Deterministic token per employee id, so it survives restarts. */
    public static String tokenFor(String employeeId) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("stub-token:" + employeeId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("tok-");
            for (int i = 0; i < 16; i++) sb.append(String.format("%02x", h[i]));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public Employee employeeByToken(String token) {
        if (token == null || token.trim().isEmpty()) return null;
        String id = tokens.get(token.trim());
        if (id != null && employees.containsKey(id)) return employees.get(id);
        for (Employee e : employees.values()) if (tokenFor(e.id).equals(token.trim())) return e;
        return null;
    }

    public Employee employeeByUsername(String name) {
        if (name == null) return null;
        for (Employee e : employees.values())
            if (name.equalsIgnoreCase(e.username) || name.equalsIgnoreCase(e.email)) return e;
        return null;
    }

    /** A stock point by its own id, else by linkedId (engineer id, service centre id ...). */
    public StockPoint resolvePoint(String idOrLinked) {
        StockPoint p = stockPoints.get(idOrLinked);
        return p != null ? p : pointByLinked(idOrLinked, null);
    }

    public StockPoint pointByLinked(String linkedId, String pointType) {
        for (StockPoint p : stockPoints.values())
            if (p.linkedId != null && p.linkedId.equalsIgnoreCase(linkedId) && (pointType == null || pointType.equals(p.point))) return p;
        return null;
    }

    public List<SparePartStock> stockRows(String pointId, String type, String sparePartId) {
        List<SparePartStock> out = new ArrayList<>();
        for (SparePartStock s : sparePartStocks.values())
            if (pointId.equals(s.pointId) && type.equals(s.type) && (sparePartId == null || sparePartId.equals(s.sparePartId))) out.add(s);
        return out;
    }

    public long qty(String pointId, String type, String sparePartId) {
        long q = 0;
        for (SparePartStock s : stockRows(pointId, type, sparePartId)) q += s.quantity;
        return q;
    }

    /** Adds (or with a negative delta takes) quantity at a point; creates the row when needed. */
    public void addQty(String pointId, String type, String sparePartId, long delta) {
        List<SparePartStock> rows = stockRows(pointId, type, sparePartId);
        if (rows.isEmpty()) {
            SparePartStock s = new SparePartStock();
            s.id = newId("SPS"); s.systemId = s.id; s.sparePartId = sparePartId; s.pointId = pointId; s.type = type;
            StockPoint p = stockPoints.get(pointId);
            s.point = p == null ? null : p.point;
            s.createdAt = System.currentTimeMillis();
            sparePartStocks.put(s.id, s);
            rows.add(s);
        }
        for (SparePartStock s : rows) {
            long take = delta >= 0 ? delta : Math.max(delta, -s.quantity);
            s.quantity += take; delta -= take;
            s.lastModifiedAt = System.currentTimeMillis(); s.version++;
            if (delta == 0) break;
        }
        if (delta != 0) rows.get(0).quantity += delta; // should not happen: callers check availability
    }

    public PaymentHistory historyFor(Employee e) {
        for (PaymentHistory h : paymentHistories.values()) if (e.id.equals(h.employeeId)) return h;
        PaymentHistory h = new PaymentHistory();
        h.id = newId("PH"); h.systemId = h.id; h.employeeId = e.id; h.employeeRole = e.role; h.employeeFullName = e.fullName;
        h.createdAt = System.currentTimeMillis(); h.createdBy = e.id;
        paymentHistories.put(h.id, h);
        return h;
    }

    // ---------------------------------------------------------------- seed
    public static Db load(Path seed) throws IOException {
        Db db = new Db();
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        Gson g = new Gson();
        for (Employee e : list(g, root, "employees", Employee[].class)) db.employees.put(e.id, e);
        for (ServiceCentre e : list(g, root, "serviceCentres", ServiceCentre[].class)) db.serviceCentres.put(e.id, e);
        for (StockPoint e : list(g, root, "stockPoints", StockPoint[].class)) db.stockPoints.put(e.id, e);
        for (SparePart e : list(g, root, "spareParts", SparePart[].class)) db.spareParts.put(e.id, e);
        for (Product e : list(g, root, "products", Product[].class)) db.products.put(e.id, e);
        for (SparePartStock e : list(g, root, "sparePartStocks", SparePartStock[].class)) db.sparePartStocks.put(e.id, e);
        for (ProductStock e : list(g, root, "productStocks", ProductStock[].class)) db.productStocks.put(e.id, e);
        for (CustomerProduct e : list(g, root, "customerProducts", CustomerProduct[].class)) db.customerProducts.put(e.id, e);
        for (Call e : list(g, root, "calls", Call[].class)) db.calls.put(e.id, e);
        for (PendingReason e : list(g, root, "pendingReasons", PendingReason[].class)) db.pendingReasons.put(e.id, e);
        for (Concern e : list(g, root, "concerns", Concern[].class)) db.concerns.put(e.id, e);
        for (StockTransfer e : list(g, root, "stockTransfers", StockTransfer[].class)) db.stockTransfers.put(e.id, e);
        for (Deposit e : list(g, root, "deposits", Deposit[].class)) db.deposits.put(e.id, e);
        for (PaymentHistory e : list(g, root, "paymentHistories", PaymentHistory[].class)) db.paymentHistories.put(e.id, e);
        for (Attendance e : list(g, root, "attendance", Attendance[].class)) db.attendance.put(e.id, e);
        for (Amc e : list(g, root, "amcs", Amc[].class)) db.amcs.put(e.id, e);
        if (root.has("appVersions"))
            for (Map.Entry<String, JsonElement> en : root.getAsJsonObject("appVersions").entrySet())
                db.appVersions.put(en.getKey(), en.getValue().getAsString());
        if (root.has("images"))
            for (Map.Entry<String, JsonElement> en : root.getAsJsonObject("images").entrySet()) {
                JsonObject o = en.getValue().getAsJsonObject();
                Image im = new Image();
                im.contentType = o.get("contentType").getAsString();
                im.data = Base64.getDecoder().decode(o.get("base64").getAsString());
                db.images.put(en.getKey(), im);
            }
        for (Call c : db.calls.values()) { linkSeedDefectives(c); db.fill(c); }
        return db;
    }

    /** Fills a call's copied (denormalised) fields that are left out, from its customer product, product, centre and engineer. */
    public void fill(Call c) {
        CustomerProduct cp = c.customerProductId == null ? null : customerProducts.get(c.customerProductId);
        Product p = cp == null ? null : products.get(cp.productId);
        if (p != null) {
            cp.productName = or(cp.productName, p.productName); cp.productModel = or(cp.productModel, p.sku);
            cp.productCategory = or(cp.productCategory, p.category); cp.brand = or(cp.brand, p.brand);
            c.customerProductName = or(c.customerProductName, p.skuDescription); c.customerProductModel = or(c.customerProductModel, p.sku);
            c.customerProductCategory = or(c.customerProductCategory, p.category); c.customerProductBu = or(c.customerProductBu, p.bu);
            c.customerProductSkuGroup = or(c.customerProductSkuGroup, p.skuGroup);
            if (c.tatHours == 0) c.tatHours = p.tatHours;
        }
        if (cp != null) {
            c.customerProductSerialNumber = or(c.customerProductSerialNumber, cp.serialNumber);
            c.customerProductInvoiceNumber = or(c.customerProductInvoiceNumber, cp.invoiceNumber);
            c.dealerOrDistributorName = or(c.dealerOrDistributorName, cp.dealerOrDistributorName);
            if (c.customerProductDop == null && cp.dop > 0) c.customerProductDop = Api.iso(cp.dop);
            if (!c.preWarrantyStatus && !c.postWarrantyStatus) { c.preWarrantyStatus = cp.withinWarranty; c.postWarrantyStatus = !cp.withinWarranty; }
        }
        ServiceCentre sc = c.serviceCentreId == null ? null : serviceCentres.get(c.serviceCentreId);
        if (sc != null) {
            c.serviceCentreName = or(c.serviceCentreName, sc.name); c.serviceCentreAddress = or(c.serviceCentreAddress, sc.address);
            c.serviceCentreCity = or(c.serviceCentreCity, sc.city); c.serviceCentreRegion = or(c.serviceCentreRegion, sc.region);
        }
        Employee e = c.serviceEngineerId == null ? null : employees.get(c.serviceEngineerId);
        if (e != null) c.serviceEngineerName = or(c.serviceEngineerName, e.fullName);
        if (c.createdAt > 0) { c.intimateAt = or(c.intimateAt, Api.iso(c.createdAt)); c.oldCallCreatedAt = or(c.oldCallCreatedAt, Api.iso(c.createdAt)); }
        if (c.systemId == null) c.systemId = c.id;
    }

    static String or(String a, String b) { return a != null ? a : b; }

    /** In the seed a consumed entry names its mapped defective part by itemId only; point it at the call's defective entry. */
    private static void linkSeedDefectives(Call c) {
        if (c.replacedSparePartStocks == null) c.replacedSparePartStocks = new ArrayList<>();
        if (c.defectiveSparePartStocks == null) c.defectiveSparePartStocks = new ArrayList<>();
        if (c.callProducts == null) c.callProducts = new ArrayList<>();
        for (ReplacedSparePartStock r : c.replacedSparePartStocks)
            if (r.defectiveSparePartStock != null)
                for (DefectiveSparePartStock d : c.defectiveSparePartStocks)
                    if (d.itemId != null && d.itemId.equals(r.defectiveSparePartStock.itemId)) r.defectiveSparePartStock = d;
    }

    private static <T> List<T> list(Gson g, JsonObject root, String key, Class<T[]> cls) {
        List<T> out = new ArrayList<>();
        if (root.has(key) && root.get(key).isJsonArray()) {
            JsonArray a = root.getAsJsonArray(key);
            for (T t : g.fromJson(a, cls)) out.add(t);
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }
}
