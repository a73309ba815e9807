package in.ixvatia.android.smarten_service_engineer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import in.ixvatia.android.smarten_service_engineer.activities.ComplaintProductDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.UpdateProductActivity;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPrimaryConcernList;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** The product and purchase details and the photos of an open call in ComplaintProductDetailActivity. */
public class ProductDetailsTest extends AppTestCase {

    /** Opens the screen as the open-calls list does: the call from the list, as JSON under "callDetail". */
    private ComplaintProductDetailActivity open(String callId) {
        return start(callIntent(ComplaintProductDetailActivity.class, callId));
    }

    private static ComplaintProductDetailActivity start(Intent intent) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ComplaintProductDetailActivity activity = Robolectric.buildActivity(ComplaintProductDetailActivity.class, intent).setup().get();
        // the customer product has loaded once the warranty label shows
        waitFor(() -> text(activity, R.id.complaint_prod_det_prod_war_stat_val_tv).endsWith("Warranty"));
        return activity;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the serial number dialog the edit icon opened and presses Update. */
    private static void enterSerialNumber(String serialNumber) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Serial Number", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        find(dialog.getWindow().getDecorView(), EditText.class).setText(serialNumber);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void showsTheCallAndItsCustomerProduct() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(
                "SR-1001", "Smarten Inverter 900VA", "INV900X101", "SMT-INV-900", "SINV-0201", "Shree Electricals",
                "In Warranty", "No Backup", "Battery drains fast", "F01")));
    }

    @Test
    public void editedSerialNumberIsStoredAndShown() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.complaint_prod_det_serial_num_edit_iv));
        enterSerialNumber("INV900X199");

        waitForToast("Serial Number Updated!");
        assertEquals("INV900X199", text(activity, R.id.complaint_prod_det_prod_serial_num_val_tv));
        assertEquals("INV900X199", server.db().calls.get("CALL-1").customerProductSerialNumber);
        assertEquals("INV900X199", server.db().customerProducts.get("CP-1").serialNumber);
    }

    @Test
    public void replacementSerialNumberBecomesTheProductSerialNumber() {
        // the replacement stock was put on the call earlier; the screen is opened again from the list
        login();
        ServerApiClient.getApi().addReplacementProduct(PrefManager.getAuthToken(), "CALL-1", "PST-3", false).blockingFirst();
        ComplaintProductDetailActivity activity = open("CALL-1");
        assertEquals("Smarten Inverter 1100VA", text(activity, R.id.replacement_product_item_name_tv));

        click(activity.findViewById(R.id.consumed_prod_det_serial_num_edit_iv));
        // the dialog offers the serial number of the replacement stock
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("INV110B001", find(dialog.getWindow().getDecorView(), EditText.class).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        waitForToast("Serial Number Updated!");
        assertEquals("INV110B001", text(activity, R.id.complaint_prod_det_prod_serial_num_val_tv));
        assertEquals("INV110B001", server.db().customerProducts.get("CP-1").serialNumber);
    }

    @Test
    public void emptySerialNumberIsNotSent() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.complaint_prod_det_serial_num_edit_iv));
        enterSerialNumber("  ");

        waitForToast("Please enter Serial Number");
        assertEquals("INV900X101", server.db().calls.get("CALL-1").customerProductSerialNumber);
        assertEquals("INV900X101", text(activity, R.id.complaint_prod_det_prod_serial_num_val_tv));
    }

    @Test
    public void newPurchaseDateIsStoredAndRecomputesTheWarranty() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.complaint_prod_det_prod_dop_iv));
        Dialog dopDialog = ShadowDialog.getLatestDialog();
        click(dopDialog.findViewById(R.id.calender_filter_date_layout));

        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_time");
        find(picker.getDialog().getWindow().getDecorView(), DatePicker.class).updateDate(2020, 2, 15);
        click(((android.app.AlertDialog) picker.getDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(((TextView) dopDialog.findViewById(R.id.dateTimePickerEt)).getText().toString().startsWith("Mar 15, 20"));
        click(dopDialog.findViewById(R.id.reschedule_submit_btn));

        waitForToast("DOP Updated!");
        waitFor(() -> text(activity, R.id.complaint_prod_det_prod_war_stat_val_tv).equals("Out of Warranty"));
        assertTrue(text(activity, R.id.complaint_prod_det_prod_dop_val_tv).startsWith("Mar 15, 20"));
        Db.CustomerProduct stored = server.db().customerProducts.get("CP-1");
        assertEquals(LocalDate.of(2020, 3, 15),
                Instant.ofEpochMilli(stored.dop).atZone(ZoneId.systemDefault()).toLocalDate());
        assertFalse(stored.withinWarranty);
        assertTrue(server.db().calls.get("CALL-1").postWarrantyStatus);
    }

    @Test
    public void submittingTheShownPurchaseDateKeepsIt() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        long dop = server.db().customerProducts.get("CP-1").dop;
        click(activity.findViewById(R.id.complaint_prod_det_prod_dop_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.reschedule_submit_btn));

        waitForToast("DOP Updated!");
        assertEquals(dop, server.db().customerProducts.get("CP-1").dop);
    }

    @Test
    public void dealerOrDistributorNameIsStoredAndShown() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.edit_dealer_distributor_iv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dealer_distributor_name)).setText("Om Distributors");
        click(dialog.findViewById(R.id.update_dealer_btn));

        waitFor(() -> text(activity, R.id.complaint_prod_det_prod_pur_source_val_tv).equals("Om Distributors"));
        assertEquals("Om Distributors", server.db().calls.get("CALL-1").dealerOrDistributorName);
        assertEquals("Om Distributors", server.db().customerProducts.get("CP-1").dealerOrDistributorName);
    }

    @Test
    public void invoiceNumberIsStoredAndShown() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.edit_invoice_iv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dealer_distributor_name)).setText("SINV-0999");
        click(dialog.findViewById(R.id.update_dealer_btn));

        waitFor(() -> text(activity, R.id.complaint_prod_det_prod_invoice_val_tv).equals("SINV-0999"));
        assertEquals("SINV-0999", server.db().calls.get("CALL-1").customerProductInvoiceNumber);
        assertEquals("SINV-0999", server.db().customerProducts.get("CP-1").invoiceNumber);
    }

    @Test
    public void chosenPrimaryConcernIsStoredAndShown() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.edit_primary_concern_iv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.call_primary_concern_spinner);
        // the concern without a primary text is left out, the rest are sorted
        waitFor(() -> spinner.getAdapter().getCount() == 4);
        assertEquals("Not Charging", ((CallPrimaryConcernList) spinner.getAdapter().getItem(2)).getPrimary());
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog.findViewById(R.id.call_primary_concern_submit_btn));

        waitForToast("Primary Concern Updated Successfully");
        assertEquals("Not Charging", text(activity, R.id.complaint_prod_det_prod_pri_con_val_tv));
        Db.Call stored = server.db().calls.get("CALL-1");
        assertEquals("CON-2", stored.concernId);
        assertEquals("F02", stored.faultCode);
    }

    @Test
    public void pickedProductModelReplacesTheCustomerProductModel() {
        ComplaintProductDetailActivity activity = open("CALL-1");
        click(activity.findViewById(R.id.update_product_detail_iv));
        Intent toSearch = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateProductActivity.class.getName(), toSearch.getComponent().getClassName());

        UpdateProductActivity search = Robolectric.buildActivity(UpdateProductActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.complaint_prod_search_et)).setText("1100");
        RecyclerView results = search.findViewById(R.id.complaint_prod_search_rv);
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("Smarten Inverter 1100VA", text(search, R.id.product_option_tv));
        click(results.getChildAt(0).findViewById(R.id.product_option_tv));

        ComplaintProductDetailActivity back = start(shadowOf(search).getNextStartedActivity());
        waitForToast("Product Model Updated!");
        assertEquals("SMT-INV-1100", text(back, R.id.complaint_prod_det_prod_model_val_tv));
        assertEquals("Smarten Inverter 1100VA", text(back, R.id.complaint_prod_det_prod_name_val_tv));
        assertEquals("SMT-INV-1100", server.db().calls.get("CALL-1").customerProductModel);
        assertEquals("PRD-2", server.db().customerProducts.get("CP-1").productId);
    }

    @Test
    public void pickedPhotosAreUploadedStoredOnTheCallAndShown() {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        ComplaintProductDetailActivity activity = open("CALL-1");
        int[] uploads = {R.id.complaint_prod_det_prod_image_upload_tv, R.id.complaint_prod_det_warranty_image_upload_tv,
                R.id.complaint_prod_det_bill_image_upload_tv};
        int[] images = {R.id.complaint_prod_det_prod_image_iv, R.id.complaint_prod_det_warranty_image_iv,
                R.id.complaint_prod_det_bill_image_iv};
        String[] toasts = {"Product Image Updated!", "Warranty Image Updated!", "Bill Image Updated!"};
        for (int i = 0; i < 3; i++) {
            click(activity.findViewById(uploads[i]));
            Intent pick = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // the gallery answers with a content Uri of the picked image
            Uri picked = Uri.parse("content://media/external/images/media/" + (70 + i));
            shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            waitForToast(toasts[i]);
            ImageView image = activity.findViewById(images[i]);
            // Picasso hands decoded images to the screen in batches, 200 ms later on the (paused) clock
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                return image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
            });
        }
        Db.Call stored = server.db().calls.get("CALL-1");
        for (String id : new String[]{stored.customerProductImageId, stored.customerWarrantyImageId, stored.customerBillImageId}) {
            assertTrue(id.startsWith("image/"));
            assertArrayEquals(png, server.db().images.get(id).data);
        }
        assertEquals(3, Arrays.asList(stored.customerProductImageId, stored.customerWarrantyImageId, stored.customerBillImageId)
                .stream().distinct().count());
        assertEquals(stored.customerBillImageId, server.db().customerProducts.get("CP-1").billImageId);
    }
}
