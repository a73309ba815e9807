// Stand-in for the app's backend server (the service engineer REST API), written for local runs and tests.
// Api: every endpoint the app's RestApiService reaches, working on the in-memory Db.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import stubserver.Db.*;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Ok;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

class Api {
    static final List<String> CALL_STATUS = Arrays.asList("OPEN", "PENDING", "CALLBACK", "INTIMATED", "CLOSED", "CANCELLED");
    static final List<String> STOCK_TYPE = Arrays.asList("USABLE", "DEFECTIVE", "CONSUMED", "RECONCILED", "SCRAPPED", "SCRAP_SALE", "FRESH_SALE", "REFURBISHED_SALE");
    static final List<String> ST_STATUS = Arrays.asList("CREATED", "SHIPPED", "REJECTED", "RECEIVED", "PACKED");
    static final List<String> PAYMENT_MODE = Arrays.asList("CASH", "NEFT", "CHEQUE", "NOT_APPLICABLE");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final Db db;
    final Random rnd = new Random();

    Api(Db db) { this.db = db; }

    void register(StubServer s) {
        // public
        s.on("POST", "login", false, this::login);
        s.on("GET", "store/version", false, this::storeVersion);
        s.on("GET", "image/{uuid}", false, r -> image("image/" + r.p("uuid")));
        // engineer, attendance, revenue
        s.on("PUT", "serviceEngineer/{id}/updateLocation", true, this::updateLocation);
        s.on("GET", "serviceEngineer/revenuePoints/{id}", true, this::revenuePoints);
        s.on("GET", "callReport/data", true, this::callReport);
        s.on("GET", "serviceEngineer/{id}/getTotalRevenue", true, r -> revenueOf(employee(r.p("id"))));
        s.on("POST", "attendance", true, this::attendance);
        s.on("POST", "revenue", true, this::deposit);
        s.on("GET", "revenue/{id}/getByEmployeeIdAndStatus/{status}", true, this::revenueStatus);
        s.on("GET", "revenue/{id}/getByEmployeeIdAndStatus", true, this::revenueStatus);
        s.on("GET", "revenuePaymentDetails/getByEmployee", true, r -> db.historyFor(r.me));
        s.on("POST", "revenuePaymentDetails", true, this::addPayment);
        // calls
        s.on("GET", "call/getByStatus/{status}/serviceEngineer/{seId}", true, this::callsByStatus);
        s.on("GET", "call/getByStatus/{status}", true, this::callsByStatus);
        s.on("PUT", "call/searchByRequestNumberOrCustomerContact", true, this::searchCalls);
        s.on("PUT", "call/{id}/appointmentRescheduleDetails", true, this::reschedule);
        s.on("PUT", "call/{id}/markPending", true, this::markPending);
        s.on("GET", "pendingReason", true, r -> page(new ArrayList<>(db.pendingReasons.values()), r));
        s.on("GET", "concern", true, r -> page(new ArrayList<>(db.concerns.values()), r));
        s.on("PUT", "call/{id}/updateCallConcern/{concernId}", true, this::updateConcern);
        s.on("PUT", "call/{id}/updateCustomerProductInvoiceNumber", true, r -> setText(r, 0));
        s.on("PUT", "call/{id}/updateDealerOrDistributorName", true, r -> setText(r, 1));
        s.on("PUT", "call/{id}/updateCustomerProductModel/{productId}", true, this::updateModel);
        s.on("PUT", "call/{id}/updateCustomerProductSerialNumber", true, r -> setText(r, 2));
        s.on("PUT", "call/{id}/updateCustomerProductPurchaseDate", true, this::updateDop);
        s.on("POST", "image", true, this::uploadImage);
        s.on("PUT", "call/{id}/updateProductImageId", true, r -> setText(r, 3));
        s.on("PUT", "call/{id}/updateWarrantyImageId", true, r -> setText(r, 4));
        s.on("PUT", "call/{id}/updateBillImageId", true, r -> setText(r, 5));
        s.on("GET", "customerProduct/getById/{id}", true, r -> customerProduct(r.p("id")));
        s.on("PUT", "call/{id}/chargesDetails", true, this::charges);
        s.on("PUT", "call/{id}/generateBill", true, this::generateBill);
        s.on("GET", "call/{id}/markBillGeneratedFalse", true, this::reverseBill);
        s.on("PUT", "call/{id}/updateBillRelatedDetails", true, this::billRelated);
        s.on("PUT", "call/{id}/closureDetails", true, this::closure);
        s.on("GET", "call/{id}/markClosed", true, this::markClosed);
        s.on("PUT", "call/{id}/resendHappyCode", true, this::resendHappyCode);
        // spare parts and replacement on a call, catalogue
        s.on("PUT", "sparePart/search/partCodeOrDescription", true, this::searchParts);
        s.on("PUT", "sparePart/getByIds", true, this::partsByIds);
        s.on("GET", "sparePart/getById/{id}", true, r -> part(r.p("id")));
        s.on("PUT", "call/{id}/sparePartStockReplacement", true, r -> setPart(r, false, true));
        s.on("PUT", "call/{id}/removeSparePartStockReplacement", true, r -> setPart(r, false, false));
        s.on("PUT", "call/{id}/sparePartStockDefective", true, r -> setPart(r, true, true));
        s.on("PUT", "call/{id}/removeSparePartStockDefective", true, r -> {
            String t = new String(r.body, StandardCharsets.UTF_8).trim();
            return t.isEmpty() ? removeReplacement(r) : setPart(r, true, false);
        });
        s.on("PUT", "serviceCentre/{scId}/searchBySerialNumberWithProductDetails/types/{type}", true, this::searchProductStock);
        s.on("PUT", "call/{id}/productStockReplacement/{psId}", true, this::addReplacement);
        s.on("PUT", "product/search/skuGroupOrSkuDescription", true, this::searchProducts);
        s.on("PUT", "product/getByIds", true, this::productsByIds);
        // stock points, stock, stock transfers
        s.on("GET", "stockPoint", true, r -> page(new ArrayList<>(db.stockPoints.values()), r));
        s.on("GET", "stockPoint/getByLinkedId/{id}", true, r -> {
            StockPoint p = db.pointByLinked(r.p("id"), null);
            if (p == null) throw new Fail(404, "No stock point linked to " + r.p("id"));
            return p;
        });
        s.on("GET", "stockPoint/{id}/aggregatedStockPointSparePartStocksWithDetails/types/{type}", true, this::aggregated);
        s.on("GET", "stockPoint/{id}/aggregatedStockPointSparePartStocks/sparePart/{spId}/types/{type}", true, this::inHand);
        s.on("POST", "stockTransfer", true, this::createTransfer);
        s.on("GET", "stockTransfer/listByStatusAndCreatedBy/status/{status}/createdBy/{by}", true, this::listTransfers);
        s.on("PUT", "stockTransfer/{id}/generateBill", true, this::transferBill);
        s.on("PUT", "stockTransfer/{id}/markRejected", true, this::transferReject);
        s.on("PUT", "stockTransfer/{id}/markPacked", true, this::transferPack);
        s.on("PUT", "stockTransfer/{id}/markDispatched", true, this::transferDispatch);
        // image ids without the "image/" prefix
        s.on("GET", "{uuid}", false, r -> image("image/" + r.p("uuid")));
    }

    // ================================================================ auth, engineer, attendance, revenue
    Object login(Req r) {
        JsonObject o = obj(r);
        String user = str(o, "username", "userName", "email"), pass = str(o, "password");
        if (blank(user) || pass == null) throw new Fail(400, "Username and password are required");
        Employee e = db.employeeByUsername(user.trim());
        if (e == null || !pass.equals(e.password)) throw new Fail(401, "Invalid username or password");
        String token = Db.tokenFor(e.id);
        db.tokens.put(token, e.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authToken", token);
        m.put("employee", e);
        return new Ok(m, "Login successful");
    }

    Object storeVersion(Req r) {
        String pkg = r.q("id") != null ? r.q("id") : r.q("package");
        if (blank(pkg)) throw new Fail(400, "Query parameter id (package name) is required");
        String v = db.appVersions.get(pkg.trim());
        if (v == null) throw new Fail(404, "Unknown package " + pkg);
        return v;
    }

    Object updateLocation(Req r) {
        Employee e = employee(r.p("id"));
        JsonObject o = obj(r);
        Double lat = dbl(o, "latitude", "lat"), lng = dbl(o, "longitude", "lng");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Fail(400, "Valid latitude and longitude are required");
        e.latitude = lat; e.longitude = lng; e.locationUpdatedAt = now();
        touch(e, r);
        return e;
    }

    Object attendance(Req r) {
        JsonObject o = obj(r);
        String eid = str(o, "employeeId");
        Employee e = blank(eid) ? r.me : employee(eid.trim());
        String day = LocalDate.now(ZoneId.systemDefault()).toString();
        for (Attendance a : db.attendance.values())
            if (e.id.equals(a.employeeId) && day.equals(a.day)) throw new Fail(409, "Attendance already marked for today");
        Attendance a = new Attendance();
        a.id = db.newId("ATT"); a.systemId = a.id; a.employeeId = e.id; a.location = str(o, "location"); a.day = day;
        a.createdAt = now(); a.createdBy = r.me.id;
        db.attendance.put(a.id, a);
        return new Ok(a, "Attendance marked");
    }

    Object revenuePoints(Req r) {
        Employee e = employee(r.p("id"));
        List<Call> closed = new ArrayList<>();
        for (Call c : db.calls.values()) if ("CLOSED".equals(c.status) && e.id.equalsIgnoreCase(c.serviceEngineerId)) closed.add(c);
        closed.sort(Comparator.comparingLong((Call c) -> c.closedAt).reversed());
        List<Amc> amcs = new ArrayList<>();
        for (Amc a : db.amcs.values()) if (e.id.equalsIgnoreCase(a.serviceEngineerId)) amcs.add(a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("callList", closed);
        m.put("amcList", amcs);
        return m;
    }

    /** Revenue of the engineer's billed and closed calls, less his deposits. */
    Map<String, Object> revenueOf(Employee e) {
        double total = 0, deposited = 0;
        for (Call c : db.calls.values())
            if (e.id.equalsIgnoreCase(c.serviceEngineerId) && !"CANCELLED".equals(c.status) && (c.billGenerated || "CLOSED".equals(c.status)))
                total += c.totalAmount;
        for (Deposit d : db.deposits.values()) if (e.id.equals(d.employeeId) && !"REJECTED".equalsIgnoreCase(d.status)) deposited += d.inHandAmount;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serviceEngineerId", e.id);
        m.put("totalCallRevenue", round2(total));
        m.put("depositedRevenue", round2(deposited));
        m.put("pendingRevenue", round2(Math.max(0, total - deposited)));
        return m;
    }

    Object deposit(Req r) {
        JsonObject o = obj(r);
        String eid = str(o, "employeeId");
        Employee e = blank(eid) ? r.me : employee(eid.trim());
        Double amount = dbl(o, "inHandAmount", "amount");
        if (amount == null || amount <= 0) throw new Fail(400, "Deposit amount must be more than zero");
        double pending = (Double) revenueOf(e).get("pendingRevenue");
        if (amount > pending + 1e-9)
            throw new Fail(400, String.format(Locale.ENGLISH, "Deposit amount Rs. %.2f is more than the outstanding amount Rs. %.2f", amount, pending));
        Deposit d = new Deposit();
        d.id = db.newId("DEP"); d.systemId = d.id; d.employeeId = e.id; d.inHandAmount = amount.longValue(); d.status = "SUBMITTED";
        d.remarks = str(o, "remarks"); d.createdAt = now(); d.createdBy = r.me.id;
        db.deposits.put(d.id, d);
        PaymentHistory h = db.historyFor(e);
        PaymentDetails p = new PaymentDetails();
        p.paymentMode = "CASH"; p.transactionId = d.id; p.amount = d.inHandAmount; p.remarks = "Revenue deposit"; p.paidAt = d.createdAt;
        h.paymentDetails.add(p);
        h.totalPaidAmount = round2((h.totalPaidAmount == null ? 0 : h.totalPaidAmount) + p.amount);
        touch(h, r);
        return new Ok(h, "Revenue deposited");
    }

    Object revenueStatus(Req r) {
        Employee e = employee(r.p("id"));
        String st = r.p("status") == null ? "" : r.p("status").trim();
        List<Deposit> list = new ArrayList<>();
        double sum = 0;
        for (Deposit d : db.deposits.values())
            if (e.id.equals(d.employeeId) && (st.isEmpty() || st.equalsIgnoreCase(d.status))) { list.add(d); sum += d.inHandAmount; }
        Map<String, Object> m = revenueOf(e);
        m.put("status", st);
        m.put("totalCallRevenue", round2(sum));
        m.put("revenues", list);
        return m;
    }

    Object addPayment(Req r) {
        JsonObject o = obj(r);
        String mode = str(o, "paymentMode");
        if (mode == null || !PAYMENT_MODE.contains(mode.trim().toUpperCase())) throw new Fail(400, "paymentMode must be one of " + PAYMENT_MODE);
        Double amount = dbl(o, "amount");
        if (amount == null || amount < 0) throw new Fail(400, "A non-negative amount is required");
        PaymentDetails p = new PaymentDetails();
        p.paymentMode = mode.trim().toUpperCase();
        p.transactionId = str(o, "transactionId", "paymentRefNumber");
        p.remarks = str(o, "remarks", "remark");
        p.amount = amount;
        // the app's PaymentDetails.paidAt is a long it never sets: 0 means "not given"
        Long at = o.has("paidAt") && !"0".equals(str(o, "paidAt")) ? time(str(o, "paidAt")) : null;
        p.paidAt = at == null ? now() : at;
        p.callId = str(o, "callId");
        if (!blank(p.callId)) { Call c = call(p.callId); c.paymentMode = p.paymentMode; touch(c, r); }
        PaymentHistory h = db.historyFor(r.me);
        h.paymentDetails.add(p);
        h.totalPaidAmount = round2((h.totalPaidAmount == null ? 0 : h.totalPaidAmount) + amount);
        touch(h, r);
        return new Ok(h, "Payment details saved");
    }

    Object callReport(Req r) {
        String seId = r.q("serviceEngineerId");
        Employee e = blank(seId) || "null".equals(seId.trim()) ? r.me : employee(seId.trim());
        Long from = time(r.q("from")), to = time(r.q("to"));
        List<String> statuses = new ArrayList<>();
        List<String> sl = r.query.get("callStatusList");
        if (sl != null) for (String v : sl) for (String x : v.split(",")) {
            x = x.trim().toUpperCase();
            if (x.isEmpty() || x.equals("NULL")) continue;
            if (!CALL_STATUS.contains(x)) throw new Fail(400, "Unknown call status " + x);
            statuses.add(x);
        }
        List<Call> list = new ArrayList<>();
        for (Call c : db.calls.values())
            if (e.id.equalsIgnoreCase(c.serviceEngineerId) && (statuses.isEmpty() || statuses.contains(c.status))
                    && (from == null || c.createdAt >= from) && (to == null || c.createdAt <= to)) list.add(c);
        list.sort(Comparator.comparingLong((Call c) -> c.createdAt));
        StringBuilder sb = new StringBuilder("requestNumber,status,customerFullName,customerContact,customerCity,customerProductName,"
                + "customerProductSerialNumber,primaryConcern,createdAt,closedAt,totalAmount\n");
        for (Call c : list)
            sb.append(csv(c.requestNumber)).append(',').append(csv(c.status)).append(',').append(csv(c.customerFullName)).append(',')
              .append(csv(c.customerContact)).append(',').append(csv(c.customerCity)).append(',').append(csv(c.customerProductName)).append(',')
              .append(csv(c.customerProductSerialNumber)).append(',').append(csv(c.primaryConcern)).append(',').append(iso(c.createdAt)).append(',')
              .append(c.closedAt > 0 ? iso(c.closedAt) : "").append(',').append(String.format(Locale.ENGLISH, "%.2f", c.totalAmount)).append('\n');
        return new Raw("text/csv; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8),
                "attachment; filename=\"call-report-" + e.id + ".csv\"");
    }

    // ================================================================ calls
    Object callsByStatus(Req r) {
        String st = status(r.p("status"), CALL_STATUS);
        String seId = r.p("seId") == null ? r.me.id : r.p("seId");
        List<Call> list = new ArrayList<>();
        for (Call c : db.calls.values()) if (st.equals(c.status) && seId.equalsIgnoreCase(c.serviceEngineerId)) list.add(c);
        list.sort(Comparator.comparingLong((Call c) -> c.createdAt).reversed());
        return page(list, r);
    }

    Object searchCalls(Req r) {
        String q = r.text().trim().toLowerCase();
        List<Call> list = new ArrayList<>();
        for (Call c : db.calls.values())
            if (c.serviceEngineerId != null && c.serviceEngineerId.equalsIgnoreCase(r.me.id)
                    && (contains(c.requestNumber, q) || contains(c.customerContact, q) || contains(c.customerSecondaryContact, q))) list.add(c);
        String sort = r.q("sort");
        Comparator<Call> cmp = sort != null && sort.startsWith("requestNumber")
                ? Comparator.comparing((Call c) -> c.requestNumber == null ? "" : c.requestNumber)
                : Comparator.comparingLong((Call c) -> c.createdAt);
        if (sort == null || !sort.toLowerCase().endsWith(",asc")) cmp = cmp.reversed();
        list.sort(cmp);
        return page(list, r);
    }

    Object reschedule(Req r) {
        Call c = call(r.p("id"));
        if (!"OPEN".equals(c.status) && !"PENDING".equals(c.status)) throw new Fail(400, "Only open or pending calls can be rescheduled");
        JsonObject o = obj(r);
        Long at = time(str(o, "appointmentTime", "appointmentRescheduleAt"));
        if (at == null) throw new Fail(400, "appointmentTime is required");
        String eid = str(o, "assignedServiceEngineerId");
        if (!blank(eid)) {
            Employee e = db.employees.get(eid.trim());
            if (e == null) throw new Fail(400, "Unknown service engineer " + eid);
            c.serviceEngineerId = e.id; c.serviceEngineerName = e.fullName;
        }
        c.appointmentRescheduleAt = String.valueOf(at);
        touch(c, r);
        return new Ok(c, "Call rescheduled");
    }

    Object markPending(Req r) {
        Call c = call(r.p("id"));
        if (!"OPEN".equals(c.status) && !"PENDING".equals(c.status)) throw new Fail(400, "Only open calls can be marked pending");
        JsonObject o = obj(r);
        String rid = str(o, "id", "pendingReasonId");
        if (blank(rid)) throw new Fail(400, "Pending reason is required");
        PendingReason pr = db.pendingReasons.get(rid.trim());
        if (pr == null) throw new Fail(404, "Pending reason not found");
        Map<String, Integer> parts = new LinkedHashMap<>();
        List<String> desc = new ArrayList<>();
        if (o.has("spareParts") && o.get("spareParts").isJsonObject())
            for (Map.Entry<String, JsonElement> en : o.getAsJsonObject("spareParts").entrySet()) {
                SparePart p = part(en.getKey());
                int n = en.getValue().getAsInt();
                if (n <= 0) throw new Fail(400, "Quantity of " + p.partCode + " must be at least 1");
                parts.put(p.id, n);
                desc.add(p.partCode + " x " + n);
            }
        String productId = str(o, "productId");
        if (!blank(productId)) desc.add(product(productId.trim()).skuDescription);
        c.status = "PENDING";
        c.pendingAt = iso(now());
        c.pendingReasonId = pr.id; c.pendingReason = pr.reason; c.pendingReasonType = pr.type;
        c.pendingForGoods = "NIS_S".equals(pr.type) || "NIS_P".equals(pr.type);
        c.pendingSpareParts = parts.isEmpty() ? null : parts;
        c.pendingProductId = blank(productId) ? null : productId.trim();
        c.pendingReasonOption = desc.isEmpty() ? null : String.join(", ", desc);
        c.pendingOtherRemarks = str(o, "otherRemarks", "remarks");
        touch(c, r);
        return new Ok(c, "Call marked pending");
    }

    Object updateConcern(Req r) {
        Call c = editable(r);
        Concern k = db.concerns.get(r.p("concernId"));
        if (k == null) throw new Fail(404, "Concern not found");
        c.concernId = k.id; c.primaryConcern = k.primary; c.secondaryConcern = k.secondary; c.faultCode = k.faultCode;
        touch(c, r);
        return new Ok(c, "Primary concern updated");
    }

    Object updateModel(Req r) {
        Call c = editable(r);
        Product p = product(r.p("productId"));
        c.customerProductName = p.skuDescription; c.customerProductModel = p.sku; c.customerProductCategory = p.category;
        c.customerProductSkuGroup = p.skuGroup; c.customerProductBu = p.bu;
        if (p.tatHours > 0) c.tatHours = p.tatHours;
        CustomerProduct cp = cpOf(c);
        if (cp != null) {
            cp.productId = p.id; cp.productName = p.productName; cp.productModel = p.sku; cp.productCategory = p.category; cp.brand = p.brand;
            touch(cp, r);
        }
        touch(c, r);
        return new Ok(c, "Product model updated");
    }

    /** Raw-text updates: 0 invoice number, 1 dealer/distributor, 2 serial number, 3 product, 4 warranty, 5 bill image id. */
    Object setText(Req r, int kind) {
        Call c = editable(r);
        String v = r.text().trim();
        if (kind >= 2 && v.isEmpty()) throw new Fail(400, (kind == 2 ? "Serial number" : "Image id") + " is required");
        CustomerProduct cp = cpOf(c) != null ? cpOf(c) : new CustomerProduct();
        switch (kind) {
            case 0: c.customerProductInvoiceNumber = cp.invoiceNumber = v; break;
            case 1: c.dealerOrDistributorName = cp.dealerOrDistributorName = v; break;
            case 2: c.customerProductSerialNumber = cp.serialNumber = v; break;
            case 3: c.customerProductImageId = cp.productImageId = v; break;
            case 4: c.customerWarrantyImageId = cp.warrantyImageId = v; break;
            default: c.customerBillImageId = cp.billImageId = v;
        }
        touch(cp, r);
        touch(c, r);
        return new Ok(c, "Call updated");
    }

    Object updateDop(Req r) {
        Call c = editable(r);
        Long dop = time(r.q("dop"));
        if (dop == null) throw new Fail(400, "Query parameter dop (date of purchase) is required");
        if (dop > now() + 86400000L) throw new Fail(400, "Date of purchase cannot be in the future");
        c.customerProductDop = iso(dop);
        CustomerProduct cp = cpOf(c);
        if (cp != null) {
            cp.dop = dop;
            long end = Instant.ofEpochMilli(dop).atZone(ZoneOffset.UTC).plusMonths(cp.warrantyPeriod).toInstant().toEpochMilli()
                    + cp.extendedWarrantyDays * 86400000L;
            cp.withinWarranty = end >= now();
            c.preWarrantyStatus = cp.withinWarranty; c.postWarrantyStatus = !cp.withinWarranty;
            touch(cp, r);
        }
        touch(c, r);
        return new Ok(c, "Date of purchase updated");
    }

    Object uploadImage(Req r) {
        Image im = Multipart.firstFile(r.contentType, r.body);
        if (im == null || im.data.length == 0) throw new Fail(400, "No image file in the request");
        String id = "image/" + UUID.randomUUID();
        db.images.put(id, im);
        return new Ok(id, "Image uploaded");
    }

    Object image(String id) {
        Image im = db.images.get(id);
        if (im == null) throw new Fail(404, "Image not found");
        return new Raw(im.contentType == null ? "application/octet-stream" : im.contentType, im.data, null);
    }

    Object charges(Req r) {
        Call c = editable(r);
        JsonObject o = obj(r);
        String[] keys = {"visitingCharge", "labourCharge", "installationCharge", "miscellaneousCharge", "pickUpCharge", "dropCharge",
                "transportationCharge", "baseCharge", "taxCharge"};
        double[] v = new double[keys.length];
        for (int i = 0; i < keys.length; i++) {
            Double d = dbl(o, keys[i]);
            v[i] = d == null ? 0 : d;
            if (v[i] < 0 || Double.isNaN(v[i])) throw new Fail(400, keys[i] + " cannot be negative");
        }
        c.visitingCharge = v[0]; c.labourCharge = v[1]; c.installationCharge = v[2]; c.miscellaneousCharge = v[3];
        c.pickUpCharge = v[4]; c.dropCharge = v[5]; c.transportationCharge = v[6];
        if (v[7] > 0) c.baseAmount = v[7];
        totals(c, c.visitingCharge);
        touch(c, r);
        return new Ok(c, "Charges updated");
    }

    Object generateBill(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status) || "CANCELLED".equals(c.status)) throw new Fail(400, "Bill cannot be generated for a " + c.status.toLowerCase() + " call");
        JsonObject o = obj(r);
        double discount = nn(dbl(o, "discountAmount", "discount")), service = nn(dbl(o, "serviceCharge")), visiting = nn(dbl(o, "visitingCharge")),
                other = nn(dbl(o, "otherCharges")), warranty = nn(dbl(o, "warrantyAmount"));
        if (discount < 0 || service < 0 || visiting < 0 || other < 0 || warranty < 0) throw new Fail(400, "Amounts cannot be negative");
        // same arithmetic as GenerateBillDialog: PCB replaced against a defective PCB is billed at the defective-consumed price
        double base = 0, unit = 0;
        List<String> seen = new ArrayList<>();
        for (ReplacedSparePartStock rs : c.replacedSparePartStocks) {
            SparePart p = db.spareParts.get(rs.itemId);
            if (p == null) continue;
            if (!seen.contains(p.id)) { seen.add(p.id); unit += p.customerPrice; }
            long rq = rs.sparePartStock == null ? 0 : rs.sparePartStock.quantity;
            DefectiveSparePartStock d = rs.defectiveSparePartStock;
            SparePart dp = d == null ? null : db.spareParts.get(d.itemId);
            if (isPcb(p) && d != null && dp != null && isPcb(dp)) {
                long dq = d.defectiveStock == null ? 0 : d.defectiveStock.quantity;
                base += p.defectiveConsumedCustomerPrice * dq + p.customerPrice * (rq - dq);
            } else base += p.customerPrice * rq;
        }
        if (discount > 0 && unit == 0) throw new Fail(400, "There are no spare part charges to discount");
        double baseCharge = unit > 0 ? base * (1 - discount / unit) : base;
        if (baseCharge < -1e-9) throw new Fail(400, "Discount is more than the spare part charges");
        c.baseAmount = round2(baseCharge);
        c.discount = discount; c.discountGiven = discount > 0; c.discountPercentage = unit > 0 ? round2(discount * 100 / unit) : 0;
        c.serviceCharge = service; c.miscellaneousCharge = other; c.warrantyAmount = warranty;
        if (visiting > 0) c.visitingCharge = visiting;
        totals(c, visiting);
        c.billGenerated = true;
        c.billGeneratedAt = iso(now());
        c.invoiceNumber = "INV-" + c.requestNumber + "-" + (c.version + 1);
        c.invoiceNumberGeneratedAt = c.billGeneratedAt;
        c.closureDetailsDone = false;
        sendHappyCode(c);
        touch(c, r);
        return new Ok(c, "Bill generated");
    }

    Object reverseBill(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status)) throw new Fail(400, "Call is already closed");
        if (!c.billGenerated) throw new Fail(400, "Bill is not generated for this call");
        c.billGenerated = false; c.billGeneratedAt = null; c.closureDetailsDone = false;
        touch(c, r);
        return new Ok(c, "Bill reversed");
    }

    Object billRelated(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status)) throw new Fail(400, "Call is already closed");
        if (!c.billGenerated) throw new Fail(400, "Bill is not generated for this call");
        JsonObject o = obj(r);
        String book = str(o, "billBookNumber"), fsr = str(o, "fsrNumber");
        if (blank(book) || blank(fsr)) throw new Fail(400, "Bill book number and FSR number are required");
        c.billBookNumber = book.trim(); c.fsrNumber = fsr.trim();
        touch(c, r);
        return new Ok(c, "Bill details updated");
    }

    Object closure(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status) || "CANCELLED".equals(c.status)) throw new Fail(400, "Call is already " + c.status.toLowerCase());
        if (!c.billGenerated) throw new Fail(400, "Bill is not generated for this call");
        JsonObject o = obj(r);
        String code = str(o, "happyCode");
        if (code == null || c.happyCode == null || !c.happyCode.equals(code.trim())) throw new Fail(400, "Invalid Happy Code");
        boolean zero = c.preWarrantyStatus && c.warrantyAmount == 0 && c.totalAmount == 0;
        String fsr = str(o, "fsrNumber");
        if (blank(fsr)) fsr = c.fsrNumber;
        if (!zero && blank(fsr)) throw new Fail(400, "FSR number is required");
        String remarks = str(o, "closureRemarks", "remarks");
        c.closureCategory = remarks; c.closureRemarks = remarks; c.serviceEngineerRemarks = remarks;
        if (!blank(fsr)) c.fsrNumber = fsr.trim();
        c.closureDetailsDone = true;
        touch(c, r);
        List<String> codes = new ArrayList<>();
        for (ReplacedSparePartStock rs : c.replacedSparePartStocks) codes.add(rs.itemCode);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("remarks", remarks);
        m.put("closureCategory", remarks);
        m.put("repairLevel", c.replacedProductStock != null ? "REPLACEMENT" : codes.isEmpty() ? "NO_PART_USED" : "REPAIR");
        m.put("serviceEngineerRemarks", remarks);
        m.put("closureRemarks", remarks);
        m.put("productSkuRemarks", c.customerProductModel);
        m.put("sparepartPartCodeRemarks", String.join(", ", codes));
        return new Ok(m, "Closure details saved");
    }

    Object markClosed(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status)) throw new Fail(409, "Call is already closed");
        if (!c.closureDetailsDone) throw new Fail(400, "Closure details pending");
        c.status = "CLOSED";
        c.closedAt = now();
        c.closedWithinHours = (int) Math.max(0, (c.closedAt - c.createdAt) / 3600000L);
        c.closedWithinTat = c.tatHours <= 0 || c.closedWithinHours <= c.tatHours;
        touch(c, r);
        return new Ok(c, "Call closed successfully");
    }

    Object resendHappyCode(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status)) throw new Fail(400, "Call is already closed");
        if (!c.billGenerated) throw new Fail(400, "Bill is not generated for this call");
        sendHappyCode(c);
        touch(c, r);
        return new Ok(c, "Happy code sent");
    }

    // ================================================================ spare parts, replacement, catalogue
    Object searchParts(Req r) {
        String t = new String(r.body, StandardCharsets.UTF_8).trim(), query = t, model = null;
        if (t.startsWith("{")) {
            JsonObject o = obj(r);
            query = str(o, "query", "searchText", "keyword");
            model = str(o, "model");
        } else query = r.text().trim();
        String q = query == null ? "" : query.trim().toLowerCase();
        List<SparePart> list = new ArrayList<>();
        for (SparePart p : db.spareParts.values()) {
            if (!(contains(p.partCode, q) || contains(p.description, q))) continue;
            if (!blank(model)) {
                boolean fits = false;
                for (String m : p.models) fits |= m.equalsIgnoreCase(model.trim());
                if (!fits) continue;
            }
            list.add(p);
        }
        return page(list, r);
    }

    Object partsByIds(Req r) {
        List<SparePart> out = new ArrayList<>();
        for (String id : ids(r)) { SparePart p = db.spareParts.get(id); if (p != null && !out.contains(p)) out.add(p); }
        return out;
    }

    Object productsByIds(Req r) {
        List<Product> out = new ArrayList<>();
        for (String id : ids(r)) { Product p = db.products.get(id); if (p != null && !out.contains(p)) out.add(p); }
        return out;
    }

    /** Sets the quantity of a consumed (defective=false) or defective spare part on a call, moving the engineer's stock. */
    Object setPart(Req r, boolean defective, boolean add) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status) || "CANCELLED".equals(c.status)) throw new Fail(400, "Call is already " + c.status.toLowerCase());
        if (c.billGenerated) throw new Fail(400, "Bill is already generated for this call");
        JsonObject o = obj(r);
        String spId = str(o, "sparePartId");
        if (blank(spId)) throw new Fail(400, "sparePartId is required");
        SparePart p = part(spId.trim());
        Double qd = dbl(o, "quantity");
        long q = qd == null ? -1 : qd.longValue();
        if (q < 0 || (add && q < 1)) throw new Fail(400, "Quantity must be at least " + (add ? 1 : 0));
        boolean refurbished = o.has("refurbished") && o.get("refurbished").getAsBoolean();
        String pointId = engineerPoint(c, r).id;
        if (!defective) {
            ReplacedSparePartStock e = null;
            for (ReplacedSparePartStock x : c.replacedSparePartStocks) if (p.id.equals(x.itemId)) e = x;
            if (e == null && !add) throw new Fail(404, p.partCode + " is not consumed on this call");
            long delta = q - (e == null ? 0 : e.sparePartStock.quantity);
            if (delta > 0 && db.qty(pointId, "USABLE", p.id) < delta) throw new Fail(400, "Requested quantity not available in stock");
            db.addQty(pointId, "USABLE", p.id, -delta);
            if (q == 0) c.replacedSparePartStocks.remove(e);
            else {
                if (e == null) {
                    e = new ReplacedSparePartStock();
                    e.itemId = p.id; e.itemCode = p.partCode; e.itemDescription = p.description;
                    e.sparePartStock = stock(p.id, "CONSUMED", pointId, r);
                    c.replacedSparePartStocks.add(e);
                }
                e.sparePartStock.quantity = q; e.sparePartStock.refurbished = refurbished;
                touch(e.sparePartStock, r);
            }
        } else {
            DefectiveSparePartStock e = null;
            for (DefectiveSparePartStock x : c.defectiveSparePartStocks) if (p.id.equals(x.itemId)) e = x;
            if (e == null && !add) throw new Fail(404, p.partCode + " is not recorded as defective on this call");
            ReplacedSparePartStock link = null;
            JsonObject rso = o.has("replacedSparePartStock") && o.get("replacedSparePartStock").isJsonObject() ? o.getAsJsonObject("replacedSparePartStock") : null;
            String linkId = rso == null ? null : str(rso, "itemId");
            if (q > 0 && !blank(linkId)) {
                for (ReplacedSparePartStock x : c.replacedSparePartStocks) if (linkId.equals(x.itemId)) link = x;
                if (link == null) throw new Fail(400, "Consumed part " + linkId + " is not on this call");
            }
            long delta = q - (e == null ? 0 : e.defectiveStock.quantity);
            if (delta < 0 && db.qty(pointId, "DEFECTIVE", p.id) < -delta) throw new Fail(400, "Defective stock of " + p.partCode + " has already been moved");
            db.addQty(pointId, "DEFECTIVE", p.id, delta);
            if (q == 0) {
                c.defectiveSparePartStocks.remove(e);
                for (ReplacedSparePartStock x : c.replacedSparePartStocks) if (x.defectiveSparePartStock == e) x.defectiveSparePartStock = null;
            } else {
                if (e == null) {
                    e = new DefectiveSparePartStock();
                    e.itemId = p.id; e.itemCode = p.partCode; e.itemDescription = p.description;
                    e.defectiveStock = stock(p.id, "DEFECTIVE", pointId, r);
                    c.defectiveSparePartStocks.add(e);
                }
                e.defectiveStock.quantity = q; e.defectiveStock.refurbished = refurbished;
                touch(e.defectiveStock, r);
                if (link != null) link.defectiveSparePartStock = e;
            }
        }
        touch(c, r);
        return new Ok(c, (defective ? "Defective" : "Consumed") + " spare parts updated");
    }

    Object searchProductStock(Req r) {
        String type = status(r.p("type"), STOCK_TYPE);
        String sc = r.p("scId");
        StockPoint pt = db.stockPoints.get(sc);
        if (pt == null) pt = db.pointByLinked(sc, "SERVICE_CENTRE");
        if (pt == null) throw new Fail(404, "No stock point for service centre " + sc);
        String q = r.text().trim().toLowerCase();
        List<ProductStock> list = new ArrayList<>();
        for (ProductStock ps : db.productStocks.values())
            if (pt.id.equals(ps.pointId) && type.equals(ps.type) && contains(ps.serialNumber, q)) list.add(ps);
        Map<String, Object> pg = page(list, r);
        Map<String, Product> map = new LinkedHashMap<>();
        for (Object x : (List<?>) pg.get("content")) {
            ProductStock ps = (ProductStock) x;
            map.put(ps.productId, product(ps.productId));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productStocks", pg);
        m.put("productMap", map);
        return m;
    }

    Object addReplacement(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status) || "CANCELLED".equals(c.status)) throw new Fail(400, "Call is already " + c.status.toLowerCase());
        if (c.billGenerated) throw new Fail(400, "Bill is already generated for this call");
        ProductStock ps = db.productStocks.get(r.p("psId"));
        if (ps == null) throw new Fail(404, "Product stock not found");
        if (c.replacedProductStock != null && c.replacedProductStock.productStock != null && ps.id.equals(c.replacedProductStock.productStock.id))
            throw new Fail(409, "This product is already the replacement on this call");
        if (!"USABLE".equals(ps.type)) throw new Fail(409, "Product stock " + ps.serialNumber + " is not available");
        StockPoint sc = db.pointByLinked(c.serviceCentreId, "SERVICE_CENTRE");
        if (sc == null || !sc.id.equals(ps.pointId)) throw new Fail(400, "Product stock is not at the call's service centre");
        if (c.replacedProductStock != null) undoReplacement(c);
        Product p = product(ps.productId);
        CustomerProduct cp = cpOf(c);
        ps.type = "CONSUMED";
        touch(ps, r);
        ReplacedProductStock rp = new ReplacedProductStock();
        rp.itemId = p.id; rp.itemCode = p.sku; rp.itemDescription = p.skuDescription; rp.productStock = ps;
        rp.replacedCustomerProductId = c.customerProductId;
        ProductStock old = new ProductStock();
        old.id = db.newId("PST"); old.systemId = old.id; old.serialNumber = c.customerProductSerialNumber;
        old.productId = cp != null ? cp.productId : null; old.type = "DEFECTIVE"; old.point = "SERVICE_ENGINEER";
        old.pointId = engineerPoint(c, r).id; old.createdAt = now(); old.createdBy = r.me.id;
        db.productStocks.put(old.id, old);
        DefectiveProductStock dp = new DefectiveProductStock();
        dp.oldStock = old; dp.defectiveStock = old;
        c.replacedProductStock = rp; c.defectiveProductStock = dp;
        c.replacementAgainstRepair = true;
        c.differentModelReplacement = cp != null && !p.id.equals(cp.productId);
        c.replacementBillable = "true".equalsIgnoreCase(r.q("billablelW"));
        touch(c, r);
        return new Ok(c, "Replacement product added");
    }

    Object removeReplacement(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status) || "CANCELLED".equals(c.status)) throw new Fail(400, "Call is already " + c.status.toLowerCase());
        if (c.billGenerated) throw new Fail(400, "Bill is already generated for this call");
        if (c.replacedProductStock == null) throw new Fail(400, "No replacement product on this call");
        undoReplacement(c);
        touch(c, r);
        return new Ok(c, "Replacement product removed");
    }

    private void undoReplacement(Call c) {
        if (c.replacedProductStock.productStock != null) {
            ProductStock ps = db.productStocks.get(c.replacedProductStock.productStock.id);
            if (ps != null) { ps.type = "USABLE"; ps.lastModifiedAt = now(); ps.version++; }
        }
        if (c.defectiveProductStock != null && c.defectiveProductStock.defectiveStock != null)
            db.productStocks.remove(c.defectiveProductStock.defectiveStock.id);
        c.replacedProductStock = null; c.defectiveProductStock = null;
        c.replacementAgainstRepair = false; c.differentModelReplacement = false; c.replacementBillable = false;
    }

    Object searchProducts(Req r) {
        String q = r.text().trim().toLowerCase();
        List<Product> list = new ArrayList<>();
        for (Product p : db.products.values()) if (contains(p.skuGroup, q) || contains(p.skuDescription, q)) list.add(p);
        return page(list, r);
    }

    // ================================================================ stock points, stock, stock transfers
    Object aggregated(Req r) {
        StockPoint pt = db.resolvePoint(r.p("id"));
        if (pt == null) throw new Fail(404, "Stock point not found");
        String type = status(r.p("type"), STOCK_TYPE);
        Map<String, SparePartStock> agg = new LinkedHashMap<>();
        for (SparePartStock s : db.stockRows(pt.id, type, null)) {
            if (!db.spareParts.containsKey(s.sparePartId)) continue;
            SparePartStock a = agg.get(s.sparePartId);
            if (a == null) {
                a = new SparePartStock();
                a.id = s.id; a.systemId = s.systemId; a.sparePartId = s.sparePartId; a.pointId = pt.id; a.point = pt.point; a.type = type;
                a.refurbished = s.refurbished; a.createdAt = s.createdAt; a.lastModifiedAt = s.lastModifiedAt;
                agg.put(s.sparePartId, a);
            }
            a.quantity += s.quantity;
        }
        Map<String, SparePart> map = new LinkedHashMap<>();
        for (String id : agg.keySet()) map.put(id, db.spareParts.get(id));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aggregatedSparePartStocks", page(new ArrayList<>(agg.values()), 0, 0));
        m.put("sparePartMap", map);
        return m;
    }

    Object inHand(Req r) {
        StockPoint pt = db.resolvePoint(r.p("id"));
        if (pt == null) throw new Fail(404, "Stock point not found");
        String type = status(r.p("type"), STOCK_TYPE);
        SparePart p = part(r.p("spId"));
        List<SparePartStock> rows = db.stockRows(pt.id, type, p.id);
        List<Object> content = new ArrayList<>();
        if (!rows.isEmpty()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", rows.get(0).id);
            m.put("quantity", (int) db.qty(pt.id, type, p.id));
            m.put("sparePartId", p.id);
            m.put("refurbished", rows.get(0).refurbished);
            m.put("type", type);
            m.put("skuDescription", p.description);
            content.add(m);
        }
        return page(content, r);
    }

    Object createTransfer(Req r) {
        JsonObject o = obj(r);
        StockPoint mine = db.pointByLinked(r.me.id, "SERVICE_ENGINEER");
        if (mine == null) throw new Fail(400, "You have no stock point");
        String sup = str(o, "supplierId");
        if (!blank(sup) && !sup.trim().equals(mine.id) && !sup.trim().equals(r.me.id)) throw new Fail(400, "Stock can only be transferred from your own stock point");
        String rec = str(o, "receiverId");
        StockPoint to = blank(rec) ? null : db.resolvePoint(rec.trim());
        if (to == null) throw new Fail(400, "Receiver stock point not found");
        if (to.id.equals(mine.id)) throw new Fail(400, "Receiver must differ from the supplier");
        String state = str(o, "itemState");
        if (state == null || !Arrays.asList("USABLE", "DEFECTIVE").contains(state.trim().toUpperCase())) throw new Fail(400, "itemState must be USABLE or DEFECTIVE");
        state = state.trim().toUpperCase();
        if (!o.has("sparePartStockItems") || !o.get("sparePartStockItems").isJsonArray() || o.getAsJsonArray("sparePartStockItems").size() == 0)
            throw new Fail(400, "No spare parts selected");
        Map<String, Long> want = new LinkedHashMap<>();
        for (JsonElement el : o.getAsJsonArray("sparePartStockItems")) {
            if (!el.isJsonObject()) throw new Fail(400, "Invalid spare part item");
            JsonObject it = el.getAsJsonObject();
            String spId = str(it, "sparePartId");
            if (blank(spId) || !db.spareParts.containsKey(spId.trim())) {
                SparePartStock row = db.sparePartStocks.get(str(it, "id") == null ? "" : str(it, "id"));
                spId = row == null ? spId : row.sparePartId;
            }
            SparePart p = part(spId == null ? "" : spId.trim());
            Double qd = dbl(it, "quantity");
            long q = qd == null ? 0 : qd.longValue();
            if (q < 1) throw new Fail(400, "Enter a quantity of at least 1 for " + p.description);
            want.merge(p.id, q, Long::sum);
        }
        for (Map.Entry<String, Long> en : want.entrySet())
            if (db.qty(mine.id, state, en.getKey()) < en.getValue())
                throw new Fail(400, "Only " + db.qty(mine.id, state, en.getKey()) + " of " + db.spareParts.get(en.getKey()).description + " in stock");
        StockTransfer st = new StockTransfer();
        st.id = db.newId("ST"); st.systemId = st.id; st.name = st.id; st.createdAt = now(); st.createdBy = r.me.id;
        st.lastModifiedAt = st.createdAt; st.lastModifiedBy = r.me.id;
        st.status = "CREATED"; st.itemState = state; st.type = "SPARE_PART";
        st.supplierId = mine.id; st.supplierPoint = mine.point; st.receiverId = to.id; st.receiverPoint = to.point;
        long total = 0;
        for (Map.Entry<String, Long> en : want.entrySet()) {
            db.addQty(mine.id, state, en.getKey(), -en.getValue());
            SparePartStock s = stock(en.getKey(), state, mine.id, r);
            s.point = "IN_TRANSIT"; s.quantity = en.getValue();
            SparePartStocks line = new SparePartStocks();
            line.name = db.spareParts.get(en.getKey()).description; line.sparePartStock = s;
            st.sparePartStocks.add(line);
            total += en.getValue();
        }
        st.quantity = total;
        db.stockTransfers.put(st.id, st);
        return new Ok(st, "Stock transfer created");
    }

    Object listTransfers(Req r) {
        String st = status(r.p("status"), ST_STATUS);
        List<StockTransfer> list = new ArrayList<>();
        for (StockTransfer t : db.stockTransfers.values()) if (st.equals(t.status) && r.p("by").equalsIgnoreCase(t.createdBy)) list.add(t);
        list.sort(Comparator.comparingLong((StockTransfer t) -> t.createdAt).reversed());
        return page(list, r);
    }

    Object transferBill(Req r) {
        StockTransfer t = transfer(r.p("id"));
        if (t.billGenerated) throw new Fail(409, "Bill is already generated.");
        if (!"CREATED".equals(t.status)) throw new Fail(409, "Bill cannot be generated for a " + t.status + " transfer");
        t.billGenerated = true; t.billGeneratedAt = now(); t.invoiceNumber = "STINV-" + t.id; t.invoiceType = "DELIVERY_CHALLAN";
        touch(t, r);
        return new Ok(t, "Bill generated");
    }

    Object transferReject(Req r) {
        StockTransfer t = transfer(r.p("id"));
        if (!"CREATED".equals(t.status) || t.billGenerated) throw new Fail(409, "Only created transfers without a bill can be rejected");
        t.status = "REJECTED"; t.rejectedAt = now(); t.rejectRemarks = str(obj(r), "remarks");
        for (SparePartStocks line : t.sparePartStocks)
            if (line.sparePartStock != null) db.addQty(t.supplierId, t.itemState, line.sparePartStock.sparePartId, line.sparePartStock.quantity);
        touch(t, r);
        return new Ok(t, "Stock transfer rejected");
    }

    Object transferPack(Req r) {
        StockTransfer t = transfer(r.p("id"));
        if (!"CREATED".equals(t.status) || !t.billGenerated) throw new Fail(409, "Only billed, created transfers can be packed");
        t.status = "PACKED"; t.packedAt = now();
        touch(t, r);
        return new Ok(t, "Stock transfer packed");
    }

    Object transferDispatch(Req r) {
        StockTransfer t = transfer(r.p("id"));
        if (!"PACKED".equals(t.status)) throw new Fail(409, "Only packed transfers can be dispatched");
        String dn = str(obj(r), "deliveryNumber");
        t.status = "SHIPPED"; t.shippedAt = now(); t.shippingRemarks = dn; t.referenceNumber = dn; t.referenceType = "DELIVERY";
        t.referenceGeneratedAt = t.shippedAt;
        touch(t, r);
        return new Ok(t, "Stock transfer dispatched");
    }

    // ================================================================ helpers
    Call call(String id) { Call c = db.calls.get(id); if (c == null) throw new Fail(404, "Call not found: " + id); return c; }
    Employee employee(String id) { Employee e = db.employees.get(id); if (e == null) throw new Fail(404, "Employee not found: " + id); return e; }
    SparePart part(String id) { SparePart p = db.spareParts.get(id); if (p == null) throw new Fail(404, "Spare part not found: " + id); return p; }
    Product product(String id) { Product p = db.products.get(id); if (p == null) throw new Fail(404, "Product not found: " + id); return p; }
    StockTransfer transfer(String id) { StockTransfer t = db.stockTransfers.get(id); if (t == null) throw new Fail(404, "Stock transfer not found: " + id); return t; }
    CustomerProduct customerProduct(String id) {
        CustomerProduct cp = db.customerProducts.get(id);
        if (cp == null) throw new Fail(404, "Customer product not found: " + id);
        return cp;
    }
    CustomerProduct cpOf(Call c) { return c.customerProductId == null ? null : db.customerProducts.get(c.customerProductId); }

    /** A call whose product details may still change. */
    Call editable(Req r) {
        Call c = call(r.p("id"));
        if ("CLOSED".equals(c.status) || "CANCELLED".equals(c.status)) throw new Fail(400, "Call is already " + c.status.toLowerCase());
        return c;
    }

    StockPoint engineerPoint(Call c, Req r) {
        String eid = c.serviceEngineerId != null ? c.serviceEngineerId : r.me.id;
        StockPoint p = db.pointByLinked(eid, "SERVICE_ENGINEER");
        if (p == null) throw new Fail(400, "No stock point for service engineer " + eid);
        return p;
    }

    SparePartStock stock(String spId, String type, String pointId, Req r) {
        SparePartStock s = new SparePartStock();
        s.id = db.newId("SPS"); s.systemId = s.id; s.sparePartId = spId; s.type = type; s.pointId = pointId;
        StockPoint p = db.stockPoints.get(pointId);
        s.point = p == null ? null : p.point;
        s.createdAt = now(); s.createdBy = r.me.id;
        return s;
    }

    void sendHappyCode(Call c) {
        String code;
        do { code = String.valueOf(1000 + rnd.nextInt(9000)); } while (code.equals(c.happyCode));
        c.happyCode = code;
        db.sentHappyCodes.add(c.requestNumber + " " + code);
        System.out.println("happy code for " + c.requestNumber + " -> " + code);
        System.out.flush();
    }

    /** taxable = base, service, other, warranty and visiting charges, as GenerateBillDialog's preview; 18% GST (IGST, or CGST+SGST 9% each). */
    static void totals(Call c, double visiting) {
        double taxable = c.baseAmount + c.serviceCharge + c.miscellaneousCharge + c.warrantyAmount + visiting;
        c.taxableAmount = round2(taxable);
        if ("IGST".equals(c.gstType)) { c.igst = round2(taxable * 0.18); c.cgst = 0; c.sgst = 0; }
        else { if (c.gstType == null) c.gstType = "CGST_SGST"; c.cgst = round2(taxable * 0.09); c.sgst = c.cgst; c.igst = 0; }
        c.totalAmount = round2(taxable * 1.18);
    }

    static boolean isPcb(SparePart p) { return p.category != null && p.category.trim().equalsIgnoreCase("pcb"); }

    void touch(Base b, Req r) { b.lastModifiedAt = now(); b.lastModifiedBy = r.me == null ? null : r.me.id; b.version++; }

    Map<String, Object> page(List<?> all, Req r) { return page(all, r.qi("size", 0), r.qi("page", 0)); }

    static Map<String, Object> page(List<?> all, int size, int page) {
        int n = all.size();
        List<?> content;
        if (size <= 0) { content = all; page = 0; }
        else {
            page = Math.max(0, page);
            int from = (int) Math.min((long) page * size, n);
            content = all.subList(from, Math.min(n, from + size));
        }
        int pages = size <= 0 ? 1 : Math.max(1, (n + size - 1) / size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", new ArrayList<>(content));
        m.put("number", page);
        m.put("size", size <= 0 ? n : size);
        m.put("totalElements", n);
        m.put("totalPages", pages);
        m.put("numberOfElements", content.size());
        m.put("first", page == 0);
        m.put("last", page >= pages - 1);
        return m;
    }

    static String status(String v, List<String> allowed) {
        String s = v == null ? "" : v.trim().toUpperCase();
        if (!allowed.contains(s)) throw new Fail(400, "Unknown value '" + v + "', expected one of " + allowed);
        return s;
    }

    /** The body as a JSON object (lenient, empty body = {}); 400 when it is something else. */
    static JsonObject obj(Req r) {
        String t = new String(r.body, StandardCharsets.UTF_8).trim();
        if (t.isEmpty()) return new JsonObject();
        try {
            JsonReader jr = new JsonReader(new StringReader(t));
            jr.setLenient(true);
            JsonElement e = JsonParser.parseReader(jr);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (Exception ignored) { }
        throw new Fail(400, "Request body must be a JSON object");
    }

    static List<String> ids(Req r) {
        String t = new String(r.body, StandardCharsets.UTF_8).trim();
        List<String> out = new ArrayList<>();
        if (t.isEmpty()) return out;
        JsonElement e;
        try {
            JsonReader jr = new JsonReader(new StringReader(t));
            jr.setLenient(true);
            e = JsonParser.parseReader(jr);
        } catch (Exception ex) { throw new Fail(400, "Request body must be a JSON array of ids"); }
        if (!e.isJsonArray()) throw new Fail(400, "Request body must be a JSON array of ids");
        for (JsonElement x : (JsonArray) e) if (x.isJsonPrimitive()) out.add(x.getAsString());
        return out;
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        return null;
    }

    static Double dbl(JsonObject o, String... keys) {
        String s = str(o, keys);
        if (s == null) return null;
        try { return Double.parseDouble(s.trim()); } catch (NumberFormatException e) { throw new Fail(400, keys[0] + " must be a number"); }
    }

    static double nn(Double d) { return d == null ? 0 : d; }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static boolean contains(String hay, String lowerNeedle) { return hay != null && hay.toLowerCase().contains(lowerNeedle); }
    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }
    static long now() { return System.currentTimeMillis(); }
    static String iso(long ms) { return ISO.format(Instant.ofEpochMilli(ms)); }

    static String csv(String v) {
        if (v == null) return "";
        return v.contains(",") || v.contains("\"") || v.contains("\n") ? "\"" + v.replace("\"", "\"\"") + "\"" : v;
    }

    /** Epoch ms, ISO-8601 with offset (a '+' that became a space is tolerated), local date-time or date (UTC); null/"null" = none. */
    static Long time(String v) {
        if (v == null) return null;
        String s = v.trim();
        if (s.isEmpty() || s.equalsIgnoreCase("null")) return null;
        if (s.matches("-?\\d{9,}")) return Long.parseLong(s);
        s = s.replace(' ', '+');
        try { return OffsetDateTime.parse(s).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        try { return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC).toEpochMilli(); } catch (Exception ignored) { }
        try { return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        throw new Fail(400, "Unreadable date '" + v + "'");
    }

    /** Minimal multipart/form-data reader: the first part with a filename (else the first part); a non-multipart body is taken whole. */
    static final class Multipart {
        static Image firstFile(String contentType, byte[] b) {
            String ct = contentType == null ? "" : contentType;
            if (b.length == 0) return null;
            if (!ct.toLowerCase().startsWith("multipart/")) {
                Image im = new Image();
                im.contentType = ct.isEmpty() ? "application/octet-stream" : ct;
                im.data = b;
                return im;
            }
            String boundary = null;
            for (String p : ct.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) throw new Fail(400, "multipart boundary missing");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Image first = null;
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
                if (start + 1 < b.length && b[start] == '\r' && b[start + 1] == '\n') start += 2;
                int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (hdrEnd < 0) break;
                String headers = new String(b, start, hdrEnd - start, StandardCharsets.ISO_8859_1);
                int end = indexOf(b, next, hdrEnd + 4);
                if (end < 0) break;
                Image im = new Image();
                im.data = Arrays.copyOfRange(b, hdrEnd + 4, end);
                im.contentType = "application/octet-stream";
                for (String h : headers.split("\r\n"))
                    if (h.toLowerCase().startsWith("content-type:")) im.contentType = h.substring(13).trim();
                if (headers.toLowerCase().contains("filename=")) return im;
                if (first == null) first = im;
                pos = end + 2;
            }
            return first;
        }

        static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
