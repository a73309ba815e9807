package in.ixvatia.android.smarten_service_engineer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.activities.InHandStockActivity;
import in.ixvatia.android.smarten_service_engineer.activities.StockTransferBillActivity;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** A tall screen, so every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
public class StockTest extends AppTestCase {

    private HomeActivity home() {
        login();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Picks a drawer item and returns the list of the fragment it shows, once rows are there. */
    private static RecyclerView openList(HomeActivity home, int navId, int listId, int rows) {
        home.onNavigationItemSelected(SessionTest.navItem(home, navId));
        shadowOf(getMainLooper()).idle();
        RecyclerView list = home.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + visibleTexts(list));
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private long engineerStock(String type, String sparePartId) {
        return server.db().qty("SP-ENG-1", type, sparePartId);
    }

    /**
     * Taps the unbilled transfer in Created ST and opens the bill screen the adapter starts once
     * the part names are looked up, here answered only after two seconds.
     */
    private StockTransferBillActivity openBillOfCreatedTransfer(HomeActivity home) {
        RecyclerView list = openList(home, R.id.nav_created, R.id.created_st_rv, 1);
        TestScheduler lookups = holdRequests();
        click(list.getChildAt(0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(home).getNextStartedActivity());
        lookups.triggerActions();
        RxJavaPlugins.reset();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StockTransferBillActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StockTransferBillActivity.class, intent).setup().get();
    }

    @Test
    public void inHandStockListsTheEngineersUsableParts() {
        HomeActivity home = home();
        home.onNavigationItemSelected(SessionTest.navItem(home, R.id.nav_in_hand_stock));
        InHandStockActivity activity = Robolectric.buildActivity(InHandStockActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.in_hand_stock_rv);
        waitFor(() -> list.getChildCount() == 5);
        assertEquals(Arrays.asList("Inverter PCB 900VA", "Cooling Fan 12V", "Transformer 900VA", "Fuse 30A", "Charger PCB 1100VA"),
                texts(list, R.id.in_hand_stock_product_name));
        assertEquals(Arrays.asList("5", "10", "2", "20", "3"), texts(list, R.id.in_hand_stock_product_quantity_value));
    }

    @Test
    public void transferTakesTheChosenQuantityFromTheEngineersStock() {
        HomeActivity home = home();
        RecyclerView list = openList(home, R.id.nav_transfer, R.id.selected_products_rv, 5);
        Spinner type = home.findViewById(R.id.stock_type_sp);
        type.setSelection(1);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("Inverter PCB 900VA", "Cooling Fan 12V", "Charger PCB 1100VA"), texts(list, R.id.product_sku_tv));
        type.setSelection(0);
        shadowOf(getMainLooper()).idle();
        ((EditText) home.findViewById(R.id.search_et)).setText("FUSE");
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("Fuse 30A"), texts(list, R.id.product_sku_tv));

        View fuse = row(list, "Fuse 30A");
        ((EditText) fuse.findViewById(R.id.sparepart_quantity_et)).setText("3");
        click(fuse);
        click(home.findViewById(R.id.submit_btn));
        waitForToast("Stock Transfer Created Successfully!");

        assertEquals(17, engineerStock("USABLE", "SPR-4"));
        Db.StockTransfer created = server.db().stockTransfers.values().stream()
                .filter(t -> "CREATED".equals(t.status) && !t.billGenerated && !"ST-1".equals(t.id)).findFirst().get();
        assertEquals("SP-SC-1", created.receiverId);
        assertEquals(1, created.sparePartStocks.size());
        assertEquals("SPR-4", created.sparePartStocks.get(0).sparePartStock.sparePartId);
        assertEquals(3, created.sparePartStocks.get(0).sparePartStock.quantity);
    }

    @Test
    public void transferThatCannotReachTheServerSaysSo() {
        HomeActivity home = home();
        RecyclerView list = openList(home, R.id.nav_transfer, R.id.selected_products_rv, 5);
        View fuse = row(list, "Fuse 30A");
        ((EditText) fuse.findViewById(R.id.sparepart_quantity_et)).setText("3");
        click(fuse);
        server.stop();
        click(home.findViewById(R.id.submit_btn));
        waitFor(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Sorry try again!"));
    }

    @Test
    public void submittingWithNothingChosenIsRefused() {
        HomeActivity home = home();
        openList(home, R.id.nav_transfer, R.id.selected_products_rv, 5);
        int before = server.db().stockTransfers.size();
        click(home.findViewById(R.id.submit_btn));
        waitForToast("No sparePart Selected!");
        assertEquals(before, server.db().stockTransfers.size());
    }

    @Test
    public void tappingACreatedTransferOpensItsBillWithThePartNames() {
        // the name shown comes from the look-up, not from the transfer itself
        server.db().stockTransfers.get("ST-1").sparePartStocks.get(0).name = null;
        StockTransferBillActivity bill = openBillOfCreatedTransfer(home());
        RecyclerView detail = bill.findViewById(R.id.stock_transfer_products_rv_detail);
        waitFor(() -> detail.getChildCount() == 1);
        assertEquals(Arrays.asList("Fuse 30A"), texts(detail, R.id.Sparepart_tv));
        assertEquals(Arrays.asList("5"), texts(detail, R.id.Quantity_tv));
    }

    @Test
    public void billScreenShowsEachPartsOwnTime() {
        Db.StockTransfer st1 = server.db().stockTransfers.get("ST-1");
        Db.SparePartStocks second = new Db.SparePartStocks();
        second.sparePartStock = new Db.SparePartStock();
        second.sparePartStock.sparePartId = "SPR-2";
        second.sparePartStock.quantity = 1;
        second.sparePartStock.type = "USABLE";
        second.sparePartStock.createdAt = st1.sparePartStocks.get(0).sparePartStock.createdAt + 86400000L;
        st1.sparePartStocks.add(second);

        StockTransferBillActivity bill = openBillOfCreatedTransfer(home());
        RecyclerView times = bill.findViewById(R.id.stock_transfer_products_rv_time);
        waitFor(() -> times.getChildCount() == 2);
        assertEquals(Arrays.asList(DateConvertor.showDate(st1.sparePartStocks.get(0).sparePartStock.createdAt),
                DateConvertor.showDate(second.sparePartStock.createdAt)), texts(times, R.id.time_1));
    }

    @Test
    public void generatingTheBillTwiceSaysItIsAlreadyGenerated() {
        StockTransferBillActivity bill = openBillOfCreatedTransfer(home());
        click(bill.findViewById(R.id.bill_generate_btn));
        waitForToast("Bill Generated Successfully!");
        assertTrue(server.db().stockTransfers.get("ST-1").billGenerated);
        click(bill.findViewById(R.id.bill_generate_btn));
        waitForToast("Bill is already generated.");
    }

    @Test
    public void rejectingGivesTheStockBackAndListsItUnderRejected() {
        HomeActivity home = home();
        StockTransferBillActivity bill = openBillOfCreatedTransfer(home);
        click(bill.findViewById(R.id.reject_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.remarks_et)).setText("Not needed");
        click(dialog.findViewById(R.id.submit_btn));
        waitForToast("Stock Transfer Rejected Successfully!");

        Db.StockTransfer st1 = server.db().stockTransfers.get("ST-1");
        assertEquals("REJECTED", st1.status);
        assertEquals("Not needed", st1.rejectRemarks);
        assertEquals(25, engineerStock("USABLE", "SPR-4"));
        RecyclerView rejected = openList(home, R.id.nav_rejected, R.id.created_st_rv, 2);
        assertTrue(visibleTexts(rejected).contains(DateConvertor.showDate(st1.rejectedAt)));
    }

    @Test
    public void confirmingABilledTransferMarksItPacked() {
        HomeActivity home = home();
        RecyclerView list = openList(home, R.id.nav_bill_generated, R.id.created_st_rv, 1);
        click(list.getChildAt(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        List<String> shown = visibleTexts(confirm.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("you want to pack stock Item "));
        click(confirm.findViewById(R.id.confirm_button));
        waitForToast("Mark Packed Successfully!");
        assertEquals("PACKED", server.db().stockTransfers.get("ST-2").status);
    }

    @Test
    public void confirmingAPackedTransferDispatchesIt() {
        HomeActivity home = home();
        RecyclerView list = openList(home, R.id.nav_packed, R.id.packed_st_rv, 1);
        click(list.getChildAt(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        List<String> shown = visibleTexts(confirm.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("you want to Dispatch stock Item "));
        click(confirm.findViewById(R.id.confirm_button));
        waitForToast("Mark Dispatched Successfully");

        Db.StockTransfer st3 = server.db().stockTransfers.get("ST-3");
        assertEquals("SHIPPED", st3.status);
        assertEquals("Delivery Number", st3.referenceNumber);
        RecyclerView dispatched = openList(home, R.id.nav_dispatched, R.id.dispatch_st_rv, 2);
        assertTrue(visibleTexts(dispatched).contains(DateConvertor.showDate(st3.createdAt)));
    }

    @Test
    public void dispatchedListShowsShippedTransfers() {
        RecyclerView list = openList(home(), R.id.nav_dispatched, R.id.dispatch_st_rv, 1);
        assertEquals(Arrays.asList(DateConvertor.showDate(server.db().stockTransfers.get("ST-4").createdAt)),
                texts(list, R.id.created_at_tv));
        assertEquals(Arrays.asList("USABLE"), texts(list, R.id.stock_type_tv));
    }

    @Test
    public void receivedListShowsReceivedTransfersWithTheirGrn() {
        RecyclerView list = openList(home(), R.id.nav_received, R.id.created_st_rv, 2);
        Db.StockTransfer st5 = server.db().stockTransfers.get("ST-5");
        Db.StockTransfer st6 = server.db().stockTransfers.get("ST-6");
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("GRN-5001", DateConvertor.showDate(st5.grnGeneratedAt),
                "GRN-5002", DateConvertor.showDate(st6.grnGeneratedAt))));
    }

    @Test
    public void rejectedListShowsRejectedTransfersWithTheirDate() {
        RecyclerView list = openList(home(), R.id.nav_rejected, R.id.created_st_rv, 1);
        assertTrue(visibleTexts(list).contains(DateConvertor.showDate(server.db().stockTransfers.get("ST-7").rejectedAt)));
    }
}
