package in.ixvatia.android.smarten_service_engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import in.ixvatia.android.smarten_service_engineer.activities.BillDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.ComplaintProductDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.dialogs.CallChargesDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.CallPendingDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.GenerateBillDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.UpdatePaymentDetailDialog;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** ComplaintProductDetailActivity: charges, generate a bill, mark pending, payment mode. */
public class CallBillingTest extends AppTestCase {

    /** Opens the screen as the job lists do: the call as JSON under "callDetail". */
    private ComplaintProductDetailActivity open(String callId) {
        return openCall(ComplaintProductDetailActivity.class, callId);
    }

    /** The last shown dialog of a type (progress dialogs open on top of it). */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void type(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The row of a dialog's list whose texts contain the given text. */
    private static View row(Dialog dialog, int listId, String text) {
        RecyclerView list = dialog.findViewById(listId);
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (visibleTexts(list.getChildAt(i)).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    private static CallPendingDialog openMarkPending(ComplaintProductDetailActivity activity) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        MenuItem item = null;
        for (int i = 0; i < menu.size(); i++) {
            if ("Mark Pending".equals(menu.getItem(i).getTitle().toString())) {
                item = menu.getItem(i);
            }
        }
        activity.onOptionsItemSelected(item);
        return shown(CallPendingDialog.class);
    }

    /** Picks a pending reason by the text the spinner shows for it. */
    private static void chooseReason(CallPendingDialog dialog, String reason) {
        Spinner spinner = dialog.findViewById(R.id.call_pending_spinner);
        waitFor(() -> spinner.getCount() == 4);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().contains(reason)) {
                spinner.setSelection(i);
            }
        }
        waitFor(() -> spinner.getSelectedItem().toString().contains(reason));
    }

    @Test
    public void chargesAreSavedAndTheServersMessageShows() throws Exception {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.generate_bill_tv));
        CallChargesDialog dialog = shown(CallChargesDialog.class);
        type(dialog, R.id.generate_bill_visit_charge_et, "150");
        type(dialog, R.id.generate_bill_labour_charge_et, "200.5");
        type(dialog, R.id.generate_bill_install_charge_et, "0");
        type(dialog, R.id.generate_bill_misc_charge_et, "50");
        click(dialog.findViewById(R.id.generate_bill_submit_tv));

        waitForToast("Charges updated");
        assertFalse(dialog.isShowing());
        Db.Call stored = server.db().calls.get("CALL-1");
        assertEquals(150, stored.visitingCharge, 0.001);
        assertEquals(200.5, stored.labourCharge, 0.001);
        assertEquals(0, stored.installationCharge, 0.001);
        assertEquals(50, stored.miscellaneousCharge, 0.001);
    }

    @Test
    public void emptyChargeIsRefusedAndNothingSent() throws Exception {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.generate_bill_tv));
        CallChargesDialog dialog = shown(CallChargesDialog.class);
        type(dialog, R.id.generate_bill_visit_charge_et, "150");
        click(dialog.findViewById(R.id.generate_bill_submit_tv));

        waitForToast("Please enter valid charges");
        assertTrue(dialog.isShowing());
        assertEquals(0, server.db().calls.get("CALL-1").visitingCharge, 0.001);
    }

    @Test
    public void generatedBillIsStoredAndTheCallOpensInBillDetail() throws Exception {
        // a billed call whose bill was reversed is worked here again, with its consumed fan (250.0)
        login();
        ServerApiClient.getApi().generateBillReverse(PrefManager.getAuthToken(), "CALL-4").blockingFirst();
        ComplaintProductDetailActivity activity = open("CALL-4");
        // the bill's own fields are BillDetailActivity's
        assertFalse(activity.findViewById(R.id.total_amount_tv).isShown());
        assertFalse(activity.findViewById(R.id.call_close_reason).isShown());
        click(activity.findViewById(R.id.complaint_prod_det_generate_bill_tv));
        GenerateBillDialog dialog = shown(GenerateBillDialog.class);
        waitFor(() -> text(dialog, R.id.base_charge_tv).equals("250.0"));

        // charges entered earlier are not part of the bill
        server.db().calls.get("CALL-4").labourCharge = 80;
        server.db().calls.get("CALL-4").visitingCharge = 60;
        type(dialog, R.id.discount_amount_et, "50");
        type(dialog, R.id.service_charge_et, "100");
        type(dialog, R.id.other_charges_et, "30");
        type(dialog, R.id.warranty_amount_et, "20");
        assertEquals("200.0", text(dialog, R.id.base_charge_tv));
        assertEquals("413.0", text(dialog, R.id.total_amount_tv));
        click(dialog.findViewById(R.id.generate_bill_submit_tv));

        waitForToast("Bill Generated Successfully!");
        Db.Call stored = server.db().calls.get("CALL-4");
        assertTrue(stored.billGenerated);
        assertEquals(200.0, stored.baseAmount, 0.001);
        assertEquals(100.0, stored.serviceCharge, 0.001);
        assertNotEquals("4821", stored.happyCode);
        assertTrue(server.db().sentHappyCodes.contains("SR-1004 " + stored.happyCode));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ServerApiClient.buildGsonConverter().fromJson(next.getStringExtra("callDetail"), Call.class).isBillGenerated());
        assertTrue(activity.isFinishing());
        BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class, next).setup().get();
        assertTrue(bill.findViewById(R.id.call_close_reason).isShown());
        assertEquals("413.0", text(bill, R.id.total_amount_tv));
    }

    @Test
    public void callMarkedPendingForASparePartShowsInPendingJobs() throws Exception {
        ComplaintProductDetailActivity activity = open("CALL-1");
        CallPendingDialog dialog = openMarkPending(activity);
        chooseReason(dialog, "Spare part not in stock");
        assertTrue(dialog.findViewById(R.id.call_pending_repair_layout).isShown());
        assertFalse(dialog.findViewById(R.id.call_pending_remarks_layout).isShown());

        type(dialog, R.id.complaint_prod_det_repair_consume_parts_search_et, "fan");
        waitFor(() -> text(dialog, R.id.complaint_prod_det_repair_consumed_part_rv_count).equals("1 Spare parts found"));
        View part = row(dialog, R.id.complaint_prod_det_repair_consumed_part_rv, "Cooling Fan 12V");
        click(part);
        click(part.findViewById(R.id.consume_spare_part_item_qnty_plus_iv));
        click(part.findViewById(R.id.consume_spare_part_item_add_iv));
        assertTrue(visibleTexts(row(dialog, R.id.complaint_prod_det_repair_consumed_part_stock_rv, "Cooling Fan 12V"))
                .contains("Quantity : 2"));
        click(dialog.findViewById(R.id.call_pending_submit_btn));

        waitFor(() -> "PENDING".equals(server.db().calls.get("CALL-1").status));
        Db.Call stored = server.db().calls.get("CALL-1");
        assertEquals("PR-1", stored.pendingReasonId);
        assertEquals(Collections.singletonMap("SPR-2", 2), stored.pendingSpareParts);
        waitFor(activity::isFinishing);
        assertFalse(dialog.isShowing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onNavigationItemSelected(SessionTest.navItem(home, R.id.nav_pending_jobs));
        waitFor(() -> visibleTexts(home.findViewById(R.id.home_container)).containsAll(
                Arrays.asList("SR-1001", "Spare part not in stock")));
    }

    @Test
    public void alternateModelSearchSendsTheTypedText() throws Exception {
        CallPendingDialog dialog = openMarkPending(open("CALL-1"));
        chooseReason(dialog, "Spare part not in stock");
        click(dialog.findViewById(R.id.complaint_prod_det_repair_consume_part_alternate_cb));
        type(dialog, R.id.complaint_prod_det_repair_consume_parts_search_et, "fan");
        waitFor(() -> text(dialog, R.id.complaint_prod_det_repair_consumed_part_rv_count).equals("1 Spare parts found"));
    }

    @Test
    public void productNotInStockSendsTheChosenProduct() throws Exception {
        ComplaintProductDetailActivity activity = open("CALL-2");
        CallPendingDialog dialog = openMarkPending(activity);
        chooseReason(dialog, "Replacement product not in stock");
        assertTrue(dialog.findViewById(R.id.call_pending_product_layout).isShown());

        type(dialog, R.id.complaint_prod_det_replacement_consume_parts_search_et, "INV110");
        View product = row(dialog, R.id.complaint_prod_det_replacement_consume_part_rv, "Smarten Inverter 1100VA");
        click(product);
        click(product.findViewById(R.id.replacement_product_item_add_btn));
        // the search gives way to the chosen product
        assertEquals(Arrays.asList("Replacement Product", "Smarten Inverter 1100VA", "INVERTER"),
                visibleTexts(dialog.findViewById(R.id.call_pending_product_layout)));
        // a removed product is not sent
        click(dialog.findViewById(R.id.replacement_product_item_remove_iv));
        click(dialog.findViewById(R.id.call_pending_submit_btn));
        waitForToast("Please Select Product");
        type(dialog, R.id.complaint_prod_det_replacement_consume_parts_search_et, "INV110");
        click(row(dialog, R.id.complaint_prod_det_replacement_consume_part_rv, "Smarten Inverter 1100VA")
                .findViewById(R.id.replacement_product_item_add_btn));
        click(dialog.findViewById(R.id.call_pending_submit_btn));

        waitFor(() -> "PENDING".equals(server.db().calls.get("CALL-2").status));
        assertEquals("PR-2", server.db().calls.get("CALL-2").pendingReasonId);
        assertEquals("PRD-2", server.db().calls.get("CALL-2").pendingProductId);
    }

    @Test
    public void pendingSubmitNamesWhatIsMissing() throws Exception {
        ComplaintProductDetailActivity activity = open("CALL-1");
        CallPendingDialog dialog = openMarkPending(activity);
        // the reasons have not loaded yet
        click(dialog.findViewById(R.id.call_pending_submit_btn));
        waitForToast("Please Select Pensing Reason!");

        chooseReason(dialog, "Spare part not in stock");
        click(dialog.findViewById(R.id.call_pending_submit_btn));
        waitForToast("Please Select Spare Parts");
        chooseReason(dialog, "Replacement product not in stock");
        click(dialog.findViewById(R.id.call_pending_submit_btn));
        waitForToast("Please Select Product");
        chooseReason(dialog, "Customer not available");
        type(dialog, R.id.call_pending_remarks_et, "   ");
        click(dialog.findViewById(R.id.call_pending_submit_btn));
        waitForToast("Please enter Remarks");

        assertTrue(dialog.isShowing());
        assertEquals("OPEN", server.db().calls.get("CALL-1").status);
    }

    @Test
    public void paymentModeIsRecordedAndShown() throws Exception {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.complaint_prod_det_payment_mode_layout));
        UpdatePaymentDetailDialog dialog = shown(UpdatePaymentDetailDialog.class);
        ((Spinner) dialog.findViewById(R.id.payment_mode_sp)).setSelection(1);
        type(dialog, R.id.transaction_id_et, "UTR-5501");
        type(dialog, R.id.paid_amount_et, "531");
        type(dialog, R.id.remarks_et, "Paid by bank transfer");
        waitFor(() -> true);
        click(dialog.findViewById(R.id.submit_btn));

        waitForToast("Payment Details Updated!");
        assertEquals("NEFT", ((TextView) activity.findViewById(R.id.complaint_prod_det_payment_mode_tv)).getText().toString());
        List<Db.PaymentDetails> payments = server.db().historyFor(server.db().employees.get("EMP-1")).paymentDetails;
        Db.PaymentDetails payment = payments.get(payments.size() - 1);
        assertEquals("NEFT", payment.paymentMode);
        assertEquals("UTR-5501", payment.transactionId);
        assertEquals(531.0, payment.amount, 0.001);
        assertTrue(System.currentTimeMillis() - payment.paidAt < 60000);
    }

    @Test
    public void emptyPaidAmountIsMarkedAndNothingSent() throws Exception {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.complaint_prod_det_payment_mode_layout));
        UpdatePaymentDetailDialog dialog = shown(UpdatePaymentDetailDialog.class);
        click(dialog.findViewById(R.id.submit_btn));

        assertEquals("Enter a valid amount", ((EditText) dialog.findViewById(R.id.paid_amount_et)).getError().toString());
        assertTrue(dialog.isShowing());
    }
}
