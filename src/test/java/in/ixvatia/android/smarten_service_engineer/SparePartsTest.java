package in.ixvatia.android.smarten_service_engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import in.ixvatia.android.smarten_service_engineer.activities.ComplaintProductDetailActivity;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** Defective and consumed spare parts and the replacement product of an open call. */
public class SparePartsTest extends AppTestCase {

    private static final String ENGINEER_POINT = "SP-ENG-1";

    /** Opens the screen as the open-calls list does: the call from the list, as JSON under "callDetail". */
    private ComplaintProductDetailActivity open(String callId) {
        return openCall(ComplaintProductDetailActivity.class, callId);
    }

    /** Lays the list out so its rows are bound, then gives row i. */
    private static View row(ComplaintProductDetailActivity activity, int listId, int i) {
        RecyclerView rv = activity.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(ComplaintProductDetailActivity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void type(ComplaintProductDetailActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private Db.Call stored() {
        return server.db().calls.get("CALL-1");
    }

    @Test
    public void defectivePartIsAddedChangedAndRemoved() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        assertFalse(activity.findViewById(R.id.complaint_prod_det_repair_layout).isShown());
        click(activity.findViewById(R.id.complaint_prod_det_repair_btn));
        assertTrue(activity.findViewById(R.id.complaint_prod_det_repair_layout).isShown());

        type(activity, R.id.complaint_prod_det_repair_defective_parts_search_et, "fan");
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.complaint_prod_det_repair_defective_part_rv_count)
                .equals("1 Spare parts found"));
        View found = row(activity, R.id.complaint_prod_det_repair_defective_part_rv, 0);
        assertEquals(Arrays.asList("Cooling Fan 12V", "FAN-12V"),
                Arrays.asList(text(found, R.id.spare_part_item_name_tv), text(found, R.id.spare_part_item_number_tv)));
        click(found.findViewById(R.id.spare_part_item_layout));
        click(found.findViewById(R.id.spare_part_item_qnty_minus_iv));
        waitForToast("Quantity should be atleast one");
        click(found.findViewById(R.id.spare_part_item_qnty_plus_iv));
        click(found.findViewById(R.id.spare_part_item_add_iv));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to add consumed parts?",
                ((TextView) ask.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        click(ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button));

        waitForToast("Spare Parts Updated!");
        assertEquals(1, stored().defectiveSparePartStocks.size());
        assertEquals("SPR-2", stored().defectiveSparePartStocks.get(0).itemId);
        assertEquals(2, stored().defectiveSparePartStocks.get(0).defectiveStock.quantity);
        assertEquals(3, server.db().qty(ENGINEER_POINT, "DEFECTIVE", "SPR-2"));
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("1 Spare parts added"));
        View recorded = row(activity, R.id.complaint_prod_det_repair_defective_part_stock_rv, 0);
        assertEquals("Cooling Fan 12V", text(recorded, R.id.spare_part_item_name_tv));
        assertEquals("Quantity : 2", text(recorded, R.id.spare_part_item_save_quantity_tv));

        // one less
        click(recorded.findViewById(R.id.spare_part_item_layout));
        click(recorded.findViewById(R.id.spare_part_item_qnty_minus_iv));
        click(recorded.findViewById(R.id.spare_part_item_add_iv));
        waitFor(() -> stored().defectiveSparePartStocks.get(0).defectiveStock.quantity == 1);
        assertEquals(2, server.db().qty(ENGINEER_POINT, "DEFECTIVE", "SPR-2"));
        waitFor(() -> text(row(activity, R.id.complaint_prod_det_repair_defective_part_stock_rv, 0),
                R.id.spare_part_item_save_quantity_tv).equals("Quantity : 1"));

        // removed
        click(row(activity, R.id.complaint_prod_det_repair_defective_part_stock_rv, 0).findViewById(R.id.spare_part_item_remove_iv));
        waitFor(() -> stored().defectiveSparePartStocks.isEmpty());
        assertEquals(1, server.db().qty(ENGINEER_POINT, "DEFECTIVE", "SPR-2"));
        waitFor(() -> rows(activity, R.id.complaint_prod_det_repair_defective_part_stock_rv) == 0);
    }

    @Test
    public void defectivePartMappedToAConsumedPart() {
        login();
        ServerApiClient.getApi().addConsumeSpareParts(PrefManager.getAuthToken(), "CALL-1",
                new DefectiveSparePartAddRequest(1, "SPR-1", false, new ReplacedSparePartStock())).blockingFirst();
        ComplaintProductDetailActivity activity = open("CALL-1");
        assertTrue(activity.findViewById(R.id.complaint_prod_det_repair_layout).isShown());

        type(activity, R.id.complaint_prod_det_repair_defective_parts_search_et, "pcb");
        waitFor(() -> rows(activity, R.id.complaint_prod_det_repair_defective_part_rv) == 1);
        View found = row(activity, R.id.complaint_prod_det_repair_defective_part_rv, 0);
        click(found.findViewById(R.id.spare_part_item_layout));
        click(found.findViewById(R.id.spare_part_item_add_iv));
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));

        Dialog map = ShadowDialog.getLatestDialog();
        Spinner consumed = map.findViewById(R.id.consumed_part_spinner);
        assertEquals("Inverter PCB 900VA", consumed.getSelectedItem().toString());
        click(map.findViewById(R.id.submit_action));

        waitForToast("Spare Parts Updated!");
        Db.ReplacedSparePartStock used = stored().replacedSparePartStocks.get(0);
        assertEquals("SPR-1", used.defectiveSparePartStock.itemId);
        assertEquals(3, server.db().qty(ENGINEER_POINT, "DEFECTIVE", "SPR-1"));
    }

    @Test
    public void consumedPartsComeFromInHandStock() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.complaint_prod_det_repair_btn));

        type(activity, R.id.complaint_prod_det_repair_consume_parts_search_et, "transformer");
        waitFor(() -> rows(activity, R.id.complaint_prod_det_repair_consumed_part_rv) == 1);
        View found = row(activity, R.id.complaint_prod_det_repair_consumed_part_rv, 0);
        assertEquals("Transformer 900VA", text(found, R.id.consume_spare_part_item_name_tv));
        click(found.findViewById(R.id.consume_spare_part_item_layout));
        waitFor(() -> text(found, R.id.consume_spare_part_item_in_hand_stock_tv).equals("Available in Hand Stock : 2"));

        click(found.findViewById(R.id.consume_spare_part_item_qnty_plus_iv));
        click(found.findViewById(R.id.consume_spare_part_item_qnty_plus_iv));
        click(found.findViewById(R.id.consume_spare_part_item_add_iv));
        waitForToast("Requested Quantity not available in stock!");
        assertTrue(stored().replacedSparePartStocks.isEmpty());

        click(found.findViewById(R.id.consume_spare_part_item_qnty_minus_iv));
        click(found.findViewById(R.id.consume_spare_part_item_add_iv));
        waitForToast("Spare Parts Updated!");
        assertEquals(2, stored().replacedSparePartStocks.get(0).sparePartStock.quantity);
        assertEquals(0, server.db().qty(ENGINEER_POINT, "USABLE", "SPR-3"));
        View recorded = row(activity, R.id.complaint_prod_det_repair_consumed_part_stock_rv, 0);
        assertEquals("Transformer 900VA", text(recorded, R.id.consume_spare_part_item_name_tv));
        assertEquals("Quantity : 2", text(recorded, R.id.consume_spare_part_item_save_quantity_tv));

        // one less: the stock gets one back
        click(recorded.findViewById(R.id.consume_spare_part_item_layout));
        waitFor(() -> text(recorded, R.id.consume_spare_part_item_in_hand_stock_tv).startsWith("Available in Hand Stock"));
        click(recorded.findViewById(R.id.consume_spare_part_item_qnty_minus_iv));
        click(recorded.findViewById(R.id.consume_spare_part_item_add_iv));
        waitFor(() -> stored().replacedSparePartStocks.get(0).sparePartStock.quantity == 1);
        assertEquals(1, server.db().qty(ENGINEER_POINT, "USABLE", "SPR-3"));

        // removed: all of it back
        waitFor(() -> text(row(activity, R.id.complaint_prod_det_repair_consumed_part_stock_rv, 0),
                R.id.consume_spare_part_item_save_quantity_tv).equals("Quantity : 1"));
        click(row(activity, R.id.complaint_prod_det_repair_consumed_part_stock_rv, 0).findViewById(R.id.consume_spare_part_item_remove_iv));
        waitFor(() -> stored().replacedSparePartStocks.isEmpty());
        assertEquals(2, server.db().qty(ENGINEER_POINT, "USABLE", "SPR-3"));
    }

    @Test
    public void replacementProductIsPickedAndRemoved() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        assertFalse(activity.findViewById(R.id.complaint_prod_det_replacement_layout).isShown());
        click(activity.findViewById(R.id.complaint_prod_det_replacement_btn));
        assertTrue(activity.findViewById(R.id.complaint_prod_det_replacement_layout).isShown());

        type(activity, R.id.complaint_prod_det_replacement_consume_parts_search_et, "INV900A");
        waitFor(() -> rows(activity, R.id.complaint_prod_det_replacement_consume_part_rv) == 2);
        View found = row(activity, R.id.complaint_prod_det_replacement_consume_part_rv, 0);
        assertEquals("Smarten Inverter 900VA", text(found, R.id.replacement_product_item_name_tv));
        click(found.findViewById(R.id.replacement_product_item_layout));
        assertTrue(found.findViewById(R.id.replacement_product_item_add_btn).isShown());
        click(activity.findViewById(R.id.complaint_prod_det_replacement_consume_warranty_cb));
        click(found.findViewById(R.id.replacement_product_item_add_btn));

        waitForToast("Replacement Product Added!");
        assertEquals("PST-1", stored().replacedProductStock.productStock.id);
        assertTrue(stored().replacementBillable);
        assertEquals("CONSUMED", server.db().productStocks.get("PST-1").type);
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("Smarten Inverter 900VA", "SMT-INV-900")));
        assertFalse(activity.findViewById(R.id.complaint_prod_det_replacement_consume_parts_layout).isShown());

        click(activity.findViewById(R.id.replacement_product_item_remove_iv));
        waitForToast("Replacement Product Removed!");
        assertNull(stored().replacedProductStock);
        assertEquals("USABLE", server.db().productStocks.get("PST-1").type);
        assertTrue(activity.findViewById(R.id.complaint_prod_det_replacement_consume_parts_layout).isShown());
    }
}
