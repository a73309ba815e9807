package in.ixvatia.android.smarten_service_engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.navigation.NavigationView;

import in.ixvatia.android.smarten_service_engineer.activities.BillDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.ComplaintProductDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.dialogs.CallSignatureUploadDialog;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** A billed open call in BillDetailActivity. */
public class BillDetailTest extends AppTestCase {

    /** Opens the screen as the open-calls list does: the call from the list, as JSON under "callDetail". */
    private BillDetailActivity open(String callId) {
        return openCall(BillDetailActivity.class, callId);
    }

    private static void type(BillDetailActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String latestDialogTitle() {
        TextView title = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text);
        return title == null ? null : title.getText().toString();
    }

    /** Fills the closing fields, presses Close Call and answers Yes. */
    private static void close(BillDetailActivity activity, String billNo, String fsrNo, String happyCode) {
        type(activity, R.id.generate_bill_bill_no_et, billNo);
        type(activity, R.id.generate_bill_biil_book_no_et, fsrNo);
        type(activity, R.id.happy_code_value_et, happyCode);
        click(activity.findViewById(R.id.complaint_prod_det_generate_bill_tv));
        assertEquals("Do you want to close the call?", latestDialogTitle());
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }

    @Test
    public void showsTheBilledCallItsChargesPhotosAndProduct() {
        server.db().calls.get("CALL-4").customerProductImageId = "image/seed-product-1";
        BillDetailActivity activity = open("CALL-4");
        waitFor(() -> text(activity, R.id.complaint_prod_det_prod_war_stat_val_tv).equals("Out of Warranty"));

        assertTrue(visibleTexts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(
                "SR-1004", "INV900X404", "No Output", "F04", "250.0", "200.0", "531.0", "DEALER", "Close Call")));
        assertEquals(ContextCompat.getColor(activity, R.color.Red),
                ((TextView) activity.findViewById(R.id.complaint_prod_det_prod_war_stat_val_tv)).getCurrentTextColor());
        assertFalse(activity.findViewById(R.id.complaint_prod_det_prod_image_upload_tv).isShown());
        assertFalse(activity.findViewById(R.id.discount_amount_et).isEnabled());
        assertTrue(activity.findViewById(R.id.reset_happy_code_btn).isShown());
        assertTrue(activity.findViewById(R.id.call_close_reason).isShown());
        // the product photo comes from the stand-in's image store
        waitFor(() -> ((ImageView) activity.findViewById(R.id.complaint_prod_det_prod_image_iv)).getDrawable()
                .getClass().getSimpleName().equals("PicassoDrawable"));
        assertEquals("Reverse Bill", shadowOf(activity).getOptionsMenu().findItem(R.id.nav_reverse_generate_bill).getTitle().toString());
    }

    @Test
    public void resendHappyCodeMakesANewCode() {
        BillDetailActivity activity = open("CALL-4");
        click(activity.findViewById(R.id.reset_happy_code_btn));
        waitForToast("Happy Code Successfully Resend");
        String code = server.db().calls.get("CALL-4").happyCode;
        assertNotEquals("4821", code);
        assertTrue(server.db().sentHappyCodes.contains("SR-1004 " + code));
    }

    @Test
    public void rightHappyCodeClosesTheCall() {
        BillDetailActivity activity = open("CALL-4");
        ((Spinner) activity.findViewById(R.id.call_close_reason)).setSelection(15);
        waitFor(() -> activity.findViewById(R.id.other_remarks_et).isShown());
        type(activity, R.id.other_remarks_et, "Loose terminal tightened");
        close(activity, "BB-77", "FSR-12", "4821");

        waitForToast("Call closed successfully");
        Db.Call stored = server.db().calls.get("CALL-4");
        assertEquals("CLOSED", stored.status);
        assertEquals("BB-77", stored.billBookNumber);
        assertEquals("FSR-12", stored.fsrNumber);
        assertEquals("Loose terminal tightened", stored.closureRemarks);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // the closed call is listed in Closed jobs
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        homeActivity.onNavigationItemSelected(((NavigationView) homeActivity.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.nav_closed_jobs));
        waitFor(() -> visibleTexts(homeActivity.findViewById(R.id.home_container)).contains("SR-1004"));
    }

    @Test
    public void otherReasonWithoutRemarksAsksForThemAndDoesNotClose() {
        BillDetailActivity activity = open("CALL-4");
        ((Spinner) activity.findViewById(R.id.call_close_reason)).setSelection(15);
        waitFor(() -> activity.findViewById(R.id.other_remarks_et).isShown());
        Dialog before = ShadowDialog.getLatestDialog();
        type(activity, R.id.generate_bill_bill_no_et, "BB-77");
        type(activity, R.id.generate_bill_biil_book_no_et, "FSR-12");
        type(activity, R.id.happy_code_value_et, "4821");
        click(activity.findViewById(R.id.complaint_prod_det_generate_bill_tv));

        waitForToast("Enter Reason");
        assertEquals("no confirmation", before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongHappyCodeShowsTheServersMessage() {
        BillDetailActivity activity = open("CALL-4");
        close(activity, "BB-77", "FSR-12", "1111");

        waitFor(() -> "Invalid Happy Code".equals(latestDialogTitle()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("OPEN", server.db().calls.get("CALL-4").status);
    }

    @Test
    public void missingFsrNumberMarksBothFields() {
        BillDetailActivity activity = open("CALL-4");
        waitFor(() -> text(activity, R.id.complaint_prod_det_prod_war_stat_val_tv).equals("Out of Warranty"));
        Dialog before = ShadowDialog.getLatestDialog();
        type(activity, R.id.generate_bill_bill_no_et, "BB-77");
        type(activity, R.id.happy_code_value_et, "4821");
        click(activity.findViewById(R.id.complaint_prod_det_generate_bill_tv));

        assertEquals("Please enter details", ((EditText) activity.findViewById(R.id.generate_bill_bill_no_et)).getError().toString());
        assertEquals("Please enter details", ((EditText) activity.findViewById(R.id.generate_bill_biil_book_no_et)).getError().toString());
        assertEquals("no confirmation", before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void zeroAmountPreWarrantyCallClosesWithoutBillDetails() {
        BillDetailActivity activity = open("CALL-5");
        waitFor(() -> text(activity, R.id.complaint_prod_det_prod_war_stat_val_tv).equals("In Warranty"));
        assertEquals(ContextCompat.getColor(activity, R.color.Green),
                ((TextView) activity.findViewById(R.id.complaint_prod_det_prod_war_stat_val_tv)).getCurrentTextColor());
        ((Spinner) activity.findViewById(R.id.call_close_reason)).setSelection(4);
        close(activity, "", "", "7306");

        waitForToast("Call closed successfully");
        Db.Call stored = server.db().calls.get("CALL-5");
        assertEquals("CLOSED", stored.status);
        assertEquals("Done over phone", stored.closureRemarks);
        assertNull(stored.billBookNumber);
    }

    @Test
    public void reverseBillOpensTheCallForWorking() {
        BillDetailActivity activity = open("CALL-4");
        shadowOf(activity).clickMenuItem(R.id.nav_reverse_generate_bill);
        waitForToast("Bill Regenerated Successful!");

        assertFalse(server.db().calls.get("CALL-4").billGenerated);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplaintProductDetailActivity.class.getName(), next.getComponent().getClassName());
        Call passed = ServerApiClient.buildGsonConverter().fromJson(next.getStringExtra("callDetail"), Call.class);
        assertEquals("CALL-4", passed.getId());
        assertFalse(passed.isBillGenerated());
    }

    @Test
    public void signatureOpensTheUploadDialogAndCancelClosesIt() {
        BillDetailActivity activity = open("CALL-4");
        click(activity.findViewById(R.id.complaint_prod_det_signature_image_upload_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CallSignatureUploadDialog);
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.cancel_signature_dialog));
        assertFalse(dialog.isShowing());
    }
}
