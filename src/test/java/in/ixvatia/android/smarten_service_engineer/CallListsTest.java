package in.ixvatia.android.smarten_service_engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import in.ixvatia.android.smarten_service_engineer.activities.BillDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.CallDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.ComplaintProductDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.dialogs.SwitchDateTimeDialog;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;

/** The open, pending and closed call lists from Home's drawer and what their rows start. */
public class CallListsTest extends AppTestCase {

    private HomeActivity home;

    /** Logs in, opens Home and picks the drawer entry; returns the list once it shows the given rows. */
    private RecyclerView list(int navId, String... requestNumbers) {
        login();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return show(navId, requestNumbers);
    }

    private RecyclerView show(int navId, String... requestNumbers) {
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(navId));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.open_jobs_rv);
        waitForRows(list, requestNumbers);
        return list;
    }

    /** Waits until the list shows just these calls, in any order. */
    private static void waitForRows(RecyclerView list, String... requestNumbers) {
        waitFor(() -> new HashSet<>(requestNumbers(list)).equals(new HashSet<>(Arrays.asList(requestNumbers)))
                && list.getChildCount() == requestNumbers.length);
    }

    private static List<String> requestNumbers(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            numbers.add(text(list.getChildAt(i), R.id.open_jobs_item_job_number_val_tv, R.id.close_jobs_item_job_number_val_tv));
        }
        return numbers;
    }

    private static View row(RecyclerView list, String requestNumber) {
        return list.getChildAt(requestNumbers(list).indexOf(requestNumber));
    }

    private static String text(View parent, int... ids) {
        for (int id : ids) {
            TextView view = parent.findViewById(id);
            if (view != null) {
                return view.getText().toString();
            }
        }
        return null;
    }

    private static String callIdOf(Intent intent) {
        return ServerApiClient.buildGsonConverter().fromJson(intent.getStringExtra("callDetail"), Call.class).getId();
    }

    @Test
    public void openJobsListsMyOpenCalls() {
        RecyclerView list = list(R.id.nav_open_jobs, "SR-1005", "SR-1004", "SR-1003", "SR-1002", "SR-1001");
        assertEquals("Open Jobs", home.getSupportActionBar().getTitle().toString());
        View row = row(list, "SR-1002");
        Db.Call call = server.db().calls.get("CALL-2");
        assertEquals(call.customerFullName, text(row, R.id.open_jobs_item_customer_name_val_tv));
        assertEquals(View.GONE, row.findViewById(R.id.open_jobs_item_customer_email_val_tv).getVisibility());
        assertEquals(call.customerContact, text(row, R.id.open_jobs_item_customer_contact_val_tv));
        assertEquals(call.customerAddress, text(row, R.id.open_jobs_item_customer_address_val_tv));
        assertEquals(call.customerPincode, text(row, R.id.open_jobs_item_customer_pincode_val_tv));
        assertEquals(call.customerSecondaryContact, text(row, R.id.open_jobs_secondary_contact_tv));
        assertEquals(DateConvertor.showDate(Long.parseLong(call.appointmentRescheduleAt)),
                text(row, R.id.open_jobs_item_customer_res_time_val_tv));
        assertEquals(DateConvertor.showDate(org.joda.time.DateTime.parse(call.appointmentAt).getMillis()),
                text(row, R.id.open_jobs_item_customer_app_time_val_tv));
        long age = System.currentTimeMillis() - org.joda.time.DateTime.parse(call.oldCallCreatedAt).getMillis();
        assertEquals(age / 86400000L + " Days", text(row, R.id.open_jobs_item_call_againg_days_val_tv));
        View other = row(list, "SR-1001");
        assertEquals("anil.sharma@example.com", text(other, R.id.open_jobs_item_customer_email_val_tv));
        assertEquals(View.GONE, other.findViewById(R.id.open_jobs_item_customer_res_time_val_tv).getVisibility());
    }

    @Test
    public void listLeftWhileLoadingIsNotFilledAfterwardsAndLoadsOnReturn() {
        login();
        TestScheduler slowNetwork = holdRequests();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        RecyclerView list = home.findViewById(R.id.open_jobs_rv);
        controller.pause().stop();
        slowNetwork.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());

        RxJavaPlugins.reset();
        controller.restart().resume();
        waitForRows(list, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
    }

    @Test
    public void searchingOpenJobsKeepsMyOpenMatches() {
        RecyclerView list = list(R.id.nav_open_jobs, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
        EditText search = home.findViewById(R.id.open_jobs_search_et);
        search.setText("SR-1002");
        waitForRows(list, "SR-1002");
        search.setText("9822000003");
        waitForRows(list, "SR-1003");
        // a pending call's contact: the server finds it, the open list drops it
        search.setText("9822000006");
        waitForRows(list);
        search.setText("");
        waitForRows(list, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
    }

    @Test
    public void oneOrTwoCharactersDoNotSearch() throws Exception {
        RecyclerView list = list(R.id.nav_open_jobs, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
        EditText search = home.findViewById(R.id.open_jobs_search_et);
        search.setText("SR-1004");
        waitForRows(list, "SR-1004");
        search.setText("SR");
        Thread.sleep(1000);
        waitFor(() -> true);
        assertEquals(Arrays.asList("SR-1004"), requestNumbers(list));
    }

    @Test
    public void pendingJobsListsMyPendingCallsWithTheirReason() {
        RecyclerView list = list(R.id.nav_pending_jobs, "SR-1006", "SR-1009");
        assertEquals("Pending Jobs", home.getSupportActionBar().getTitle().toString());
        View row = row(list, "SR-1009");
        assertEquals("Kiran Bhosale", text(row, R.id.open_jobs_item_customer_name_val_tv));
        assertEquals("9822000009", text(row, R.id.open_jobs_item_customer_contact_val_tv));
        assertEquals(server.db().calls.get("CALL-9").pendingReason, text(row, R.id.pending_reason));
        assertEquals("Customer not available", text(row(list, "SR-1006"), R.id.pending_reason));
    }

    @Test
    public void searchingPendingJobsKeepsMyPendingMatches() {
        RecyclerView list = list(R.id.nav_pending_jobs, "SR-1006", "SR-1009");
        EditText search = home.findViewById(R.id.open_jobs_search_et);
        search.setText("9822000009");
        waitForRows(list, "SR-1009");
        search.setText("SR-1001");
        waitForRows(list);
        search.setText("");
        waitForRows(list, "SR-1006", "SR-1009");
    }

    @Test
    public void closedJobsListsMyClosedCallsWithoutActions() {
        RecyclerView list = list(R.id.nav_closed_jobs, "SR-1007", "SR-1008");
        assertEquals("Closed Jobs", home.getSupportActionBar().getTitle().toString());
        View row = row(list, "SR-1008");
        assertEquals("Leela Menon", text(row, R.id.close_jobs_item_customer_name_val_tv));
        assertEquals("leela.m@example.com", text(row, R.id.close_jobs_item_customer_email_val_tv));
        assertEquals("411014", text(row, R.id.close_jobs_item_customer_pincode_val_tv));
        assertEquals(View.GONE, row.findViewById(R.id.close_jobs_item_call_iv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.close_jobs_item_reschedule_iv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.close_jobs_item_navigate_iv).getVisibility());
    }

    @Test
    public void searchingClosedJobsKeepsMyClosedMatches() {
        RecyclerView list = list(R.id.nav_closed_jobs, "SR-1007", "SR-1008");
        EditText search = home.findViewById(R.id.open_jobs_search_et);
        search.setText("SR-1007");
        waitForRows(list, "SR-1007");
        search.setText("9822000001");
        waitForRows(list);
        search.setText("");
        waitForRows(list, "SR-1007", "SR-1008");
    }

    /** Opens the row's reschedule dialog, picks 20 Jan 2027 10:30 in the picker and submits. */
    private long reschedule(View row) {
        click(row.findViewById(R.id.open_jobs_item_reschedule_iv));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.calender_filter_date_layout));
        SwitchDateTimeDialog picker = (SwitchDateTimeDialog) home.getSupportFragmentManager().findFragmentByTag("dialog_time");
        AlertDialog pickerDialog = (AlertDialog) picker.getDialog();
        find(pickerDialog.getWindow().getDecorView(), DatePicker.class).updateDate(2027, 0, 20);
        TimePicker time = find(pickerDialog.getWindow().getDecorView(), TimePicker.class);
        time.setHour(10);
        time.setMinute(30);
        click(pickerDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(2027, 0, 20, 10, 30);
        assertEquals(DateConvertor.showDate(picked.getTimeInMillis()),
                ((TextView) dialog.findViewById(R.id.dateTimePickerEt)).getText().toString());
        click(dialog.findViewById(R.id.reschedule_submit_btn));
        waitForToast("Call Rescheduled Successfully!");
        assertFalse(dialog.isShowing());
        return picked.getTimeInMillis();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void rescheduleStoresTheNewTimeAndTheRowShowsIt() {
        RecyclerView list = list(R.id.nav_open_jobs, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
        long picked = reschedule(row(list, "SR-1001"));
        assertEquals(String.valueOf(picked), server.db().calls.get("CALL-1").appointmentRescheduleAt);
        assertEquals("EMP-1", server.db().calls.get("CALL-1").serviceEngineerId);
        waitFor(() -> DateConvertor.showDate(picked).equals(
                text(row(list, "SR-1001"), R.id.open_jobs_item_customer_res_time_val_tv)));
    }

    @Test
    public void reschedulingAPendingCallStoresTheNewTime() {
        RecyclerView list = list(R.id.nav_pending_jobs, "SR-1006", "SR-1009");
        long picked = reschedule(row(list, "SR-1006"));
        assertEquals(String.valueOf(picked), server.db().calls.get("CALL-6").appointmentRescheduleAt);
        waitFor(() -> DateConvertor.showDate(picked).equals(
                text(row(list, "SR-1006"), R.id.open_jobs_item_customer_res_time_val_tv)));
    }

    @Test
    public void rescheduleWithoutADateAsksForOne() {
        RecyclerView list = list(R.id.nav_open_jobs, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
        click(row(list, "SR-1003").findViewById(R.id.open_jobs_item_reschedule_iv));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.reschedule_submit_btn));
        assertEquals("Please select date!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(server.db().calls.get("CALL-3").appointmentRescheduleAt);
    }

    @Test
    public void navigateOpensAMapRouteToThePincode() {
        RecyclerView list = list(R.id.nav_open_jobs, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
        click(row(list, "SR-1001").findViewById(R.id.open_jobs_item_navigate_iv));
        Intent route = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("411005, India", route.getData().getQueryParameter("destination"));
    }

    @Test
    public void phoningAPendingCustomerAsksForThePermissionThenCalls() {
        RecyclerView list = list(R.id.nav_pending_jobs, "SR-1006", "SR-1009");
        View callIcon = row(list, "SR-1006").findViewById(R.id.open_jobs_item_call_iv);
        click(callIcon);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(104, shadowOf(home).getLastRequestedPermission().requestCode);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(callIcon);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:9822000006", dial.getDataString());
    }

    @Test
    public void closedRowShowsTheCallDetailsAndImages() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        RecyclerView list = list(R.id.nav_closed_jobs, "SR-1007", "SR-1008");
        click(row(list, "SR-1007"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CallDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CALL-7", callIdOf(intent));

        CallDetailActivity detail = Robolectric.buildActivity(CallDetailActivity.class, intent).setup().get();
        Db.Call call = server.db().calls.get("CALL-7");
        List<String> texts = visibleTexts(detail.findViewById(android.R.id.content));
        assertTrue(texts.contains("SR-1007"));
        assertTrue(texts.contains(call.customerFullName));
        assertTrue(texts.contains(call.customerCity + ", " + call.customerState + "- " + call.customerPincode));
        assertTrue(texts.contains(call.customerProductName));
        assertTrue(texts.contains(call.primaryConcern));
        assertTrue(texts.contains(String.valueOf(call.totalAmount)));
        // The product image is served by the stand-in (the other two ids are null: the logo stays).
        // Picasso hands results over in batches 200 ms apart on the looper clock, which only moves when told.
        ImageView productImage = detail.findViewById(R.id.complaint_prod_det_prod_image_iv);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return productImage.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    @Test
    public void openOrPendingRowOpensTheComplaintOrTheBill() {
        RecyclerView list = list(R.id.nav_open_jobs, "SR-1001", "SR-1002", "SR-1003", "SR-1004", "SR-1005");
        click(row(list, "SR-1001"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ComplaintProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CALL-1", callIdOf(intent));
        click(row(list, "SR-1004"));
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CALL-4", callIdOf(intent));

        list = show(R.id.nav_pending_jobs, "SR-1006", "SR-1009");
        click(row(list, "SR-1009"));
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ComplaintProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CALL-9", callIdOf(intent));
    }
}
