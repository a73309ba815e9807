package in.ixvatia.android.smarten_service_engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import in.ixvatia.android.smarten_service_engineer.activities.AmountDetailsActivity;
import in.ixvatia.android.smarten_service_engineer.activities.CallAttendenceActivity;
import in.ixvatia.android.smarten_service_engineer.activities.CallReportActivity;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.activities.MyPointsActivity;
import in.ixvatia.android.smarten_service_engineer.activities.ProfileActivity;
import in.ixvatia.android.smarten_service_engineer.dialogs.SetDateDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;

/** Amount, my points, attendance, call report and profile, opened from Home's drawer. */
public class MoneyProfileTest extends AppTestCase {

    private HomeActivity home;

    /** Logs in, opens Home and picks the drawer item; the activity it starts is built with that intent. */
    private <T extends Activity> T open(int navItem, Class<T> type) {
        login();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onNavigationItemSelected(SessionTest.navItem(home, navItem));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static List<String> dialogTexts() {
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    // ------------------------------------------------------------------ amount

    @Test
    public void amountShowsTotalAndOutstandingRevenue() {
        AmountDetailsActivity activity = open(R.id.nav_amount, AmountDetailsActivity.class);
        waitFor(() -> text(activity, R.id.total_amt_tv).equals("1947.0"));
        assertEquals("947.0", text(activity, R.id.out_stand_amt));
        assertEquals("Amount", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void depositIsRecordedLowersOutstandingAndOpensHome() {
        AmountDetailsActivity activity = open(R.id.nav_amount, AmountDetailsActivity.class);
        ((EditText) activity.findViewById(R.id.deposit_amt)).setText("400");
        click(activity.findViewById(R.id.submit_btn));
        waitForToast("Successfully Done.");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        Db db = server.db();
        assertEquals(2, db.deposits.size());
        Db.PaymentHistory history = db.historyFor(db.employees.get("EMP-1"));
        assertEquals(400.0, history.paymentDetails.get(history.paymentDetails.size() - 1).amount, 0);
        assertEquals(1400.0, history.totalPaidAmount, 0);

        AmountDetailsActivity again = Robolectric.buildActivity(AmountDetailsActivity.class).setup().get();
        waitFor(() -> text(again, R.id.out_stand_amt).equals("547.0"));
    }

    @Test
    public void emptyDepositIsRefusedAndNothingSent() {
        AmountDetailsActivity activity = open(R.id.nav_amount, AmountDetailsActivity.class);
        click(activity.findViewById(R.id.submit_btn));
        assertTrue(dialogTexts().contains("Enter a valid amount."));
        assertEquals(1, server.db().deposits.size());
    }

    @Test
    public void depositAboveOutstandingShowsTheServersMessage() {
        AmountDetailsActivity activity = open(R.id.nav_amount, AmountDetailsActivity.class);
        ((EditText) activity.findViewById(R.id.deposit_amt)).setText("2000");
        click(activity.findViewById(R.id.submit_btn));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && dialogTexts().contains("Deposit amount Rs. 2000.00 is more than the outstanding amount Rs. 947.00"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.db().deposits.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void revenueStatusSendsTheTypedStatus() throws Exception {
        AmountDetailsActivity activity = open(R.id.nav_amount, AmountDetailsActivity.class);
        ((EditText) activity.findViewById(R.id.revenue_status)).setText("SUBMITTED");
        // The screen shows nothing for it: the stand-in's request log tells what was sent.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            click(activity.findViewById(R.id.revenue_status_btn));
            waitFor(() -> log.toString().contains("[stub] GET /v1/revenue/EMP-1/getByEmployeeIdAndStatus/SUBMITTED -> 200"));
        } finally {
            System.setErr(err);
        }
    }

    // ------------------------------------------------------------------ my points

    private static PieDataSet pie(Activity activity, int id) {
        return ((PieChart) activity.findViewById(id)).getData().getDataSet();
    }

    @Test
    public void myPointsComputesPointsAndFillsTheCharts() {
        MyPointsActivity activity = open(R.id.nav_my_points, MyPointsActivity.class);
        // closed calls 826 + 590 = 1416 -> 7.08 pts, AMCs 3000 + 1500 + 4500 = 9000 -> 30 pts
        waitFor(() -> text(activity, R.id.total_points_tv).equals("Total Points - 37.08"));
        assertEquals("2124.00 Rs.", text(activity, R.id.out_revanue_tv));
        assertEquals("9000.00 Rs.", text(activity, R.id.amc_revanue_tv));
        PieDataSet revenue = pie(activity, R.id.pie_chart);
        assertEquals("AMC rvn", revenue.getEntryForIndex(0).getLabel());
        assertEquals(9000f, revenue.getEntryForIndex(0).getValue(), 0.01);
        assertEquals("Out of warranty rvn", revenue.getEntryForIndex(1).getLabel());
        assertEquals(2124f, revenue.getEntryForIndex(1).getValue(), 0.01);
        PieDataSet outstanding = pie(activity, R.id.outstanding_pie_chart);
        assertEquals(10f, outstanding.getEntryForIndex(0).getValue(), 0);
        assertEquals(5f, outstanding.getEntryForIndex(1).getValue(), 0);
    }

    /** Opens SetDateDialog with the icon, picks the day in SwitchDateTimeDialog, and submits. */
    private static void pickDate(MyPointsActivity activity, int icon, int year, int month, int day) {
        click(activity.findViewById(icon));
        Dialog setDate = ShadowDialog.getLatestDialog();
        assertTrue(setDate instanceof SetDateDialog);
        click(setDate.findViewById(R.id.calender_filter_date_layout));
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_time");
        AlertDialog pickerDialog = (AlertDialog) picker.getDialog();
        datePicker(pickerDialog.getWindow().getDecorView()).updateDate(year, month - 1, day);
        click(pickerDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        click(setDate.findViewById(R.id.reschedule_submit_btn));
        assertFalse(setDate.isShowing());
    }

    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DatePicker found = datePicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myPointsDateRangeRecomputes() {
        MyPointsActivity activity = open(R.id.nav_my_points, MyPointsActivity.class);
        waitFor(() -> text(activity, R.id.total_points_tv).equals("Total Points - 37.08"));
        pickDate(activity, R.id.from_date_iv, 2026, 12, 7);
        pickDate(activity, R.id.to_date_iv, 2026, 12, 10);
        assertEquals("Dec 10, 2026", text(activity, R.id.to_date_value_tv));
        // in range: CALL-8 (590, closed 8 Dec) -> 2.95 pts, AMC-3 (4500, 9 Dec) -> 15 pts
        assertEquals("Total Points - 17.95", text(activity, R.id.total_points_tv));
        assertEquals("885.00 Rs.", text(activity, R.id.out_revanue_tv));
        assertEquals("4500.00 Rs.", text(activity, R.id.amc_revanue_tv));
        assertEquals(4500f, pie(activity, R.id.pie_chart).getEntryForIndex(0).getValue(), 0.01);
    }

    @Test
    public void toDateBeforeAnyFromDateAsksForTheFromDate() {
        MyPointsActivity activity = open(R.id.nav_my_points, MyPointsActivity.class);
        click(activity.findViewById(R.id.to_date_iv));
        assertEquals("Please select from date", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SetDateDialog);
    }

    @Test
    public void fromDateAfterToDateShowsTheError() {
        MyPointsActivity activity = open(R.id.nav_my_points, MyPointsActivity.class);
        waitFor(() -> text(activity, R.id.total_points_tv).equals("Total Points - 37.08"));
        pickDate(activity, R.id.from_date_iv, 2026, 12, 10);
        pickDate(activity, R.id.to_date_iv, 2026, 12, 7);
        assertTrue(dialogTexts().contains("From date can't be greater than to date!"));
        assertEquals("Total Points - 37.08", text(activity, R.id.total_points_tv));
    }

    // ------------------------------------------------------------------ attendance

    @Test
    public void attendanceIsMarkedOnceADay() {
        CallAttendenceActivity activity = open(R.id.nav_attendance, CallAttendenceActivity.class);
        ((EditText) activity.findViewById(R.id.location_et)).setText("Shivaji Nagar");
        click(activity.findViewById(R.id.attendenceBtn));
        waitForToast("Attendence successfully done!");
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String today = LocalDate.now().toString();
        List<Db.Attendance> marked = new ArrayList<>();
        for (Db.Attendance a : server.db().attendance.values()) {
            if (today.equals(a.day)) {
                marked.add(a);
            }
        }
        assertEquals(1, marked.size());
        assertEquals("Shivaji Nagar", marked.get(0).location);
        assertEquals("EMP-1", marked.get(0).employeeId);

        click(activity.findViewById(R.id.attendenceBtn));
        waitForToast("already logged in!");
        assertEquals(2, server.db().attendance.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ call report

    private static void pickReportDate(CallReportActivity activity, int icon, int year, int month, int day) {
        click(activity.findViewById(icon));
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker =
                (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) activity.getSupportFragmentManager()
                        .findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(year, month - 1, day);
        click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    private static DownloadManager.Request reportDownload(CallReportActivity activity) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        return downloads.getRequest(0);
    }

    @Test
    public void callReportDownloadsTheEngineersCallsInRange() throws Exception {
        CallReportActivity activity = open(R.id.nav_call_report, CallReportActivity.class);
        pickReportDate(activity, R.id.datePickerFromDate, 2026, 12, 6);
        pickReportDate(activity, R.id.datepickerToDate, 2026, 12, 17);
        assertEquals("December 06, 2026", text(activity, R.id.from_date_tv));
        assertEquals("December 17, 2026", text(activity, R.id.to_date_tv));
        ((Spinner) activity.findViewById(R.id.call_status_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CLOSED", text(activity, R.id.call_status_et));

        click(activity.findViewById(R.id.downLoadBtn));
        ShadowDownloadManager.ShadowRequest download = shadowOf(reportDownload(activity));
        Uri uri = download.getUri();
        assertTrue(uri.toString().startsWith(BuildConfig.SERVER_URL + "callReport/data?"));
        assertEquals("EMP-1", uri.getQueryParameter("serviceEngineerId"));
        assertTrue(uri.getQueryParameter("from").startsWith("2026-12-06T"));
        assertTrue(uri.getQueryParameter("to").startsWith("2026-12-17T"));
        assertEquals("CLOSED", uri.getQueryParameter("callStatusList"));
        // the token goes as a header, not in the URL
        assertNull(uri.getQueryParameter("authToken"));
        assertEquals(Arrays.asList(Pair.create("x-auth-token", PrefManager.getAuthToken())), download.getRequestHeaders());

        // what the download gets: closed CALL-7 was created on 5 Dec, before the range
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("x-auth-token", PrefManager.getAuthToken());
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/csv"));
        String csv;
        try (InputStream in = connection.getInputStream()) {
            csv = new String(readAll(in), StandardCharsets.UTF_8);
        }
        String[] lines = csv.trim().split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0].startsWith("requestNumber,status"));
        assertTrue(lines[1].startsWith("SR-1008,CLOSED,"));
    }

    @Test
    public void callReportDatesKeepTheirPlusOffset() {
        // an engineer in India: the picked dates carry +05:30
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Kolkata"));
        try {
            CallReportActivity activity = open(R.id.nav_call_report, CallReportActivity.class);
            pickReportDate(activity, R.id.datePickerFromDate, 2026, 12, 6);
            pickReportDate(activity, R.id.datepickerToDate, 2026, 12, 17);
            click(activity.findViewById(R.id.downLoadBtn));
            Uri uri = shadowOf(reportDownload(activity)).getUri();
            assertTrue(uri.getQueryParameter("from").endsWith("+05:30"));
            assertTrue(uri.getQueryParameter("to").endsWith("+05:30"));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ profile

    @Test
    public void profileShowsTheStoredEmployee() {
        ProfileActivity activity = open(R.id.nav_profile, ProfileActivity.class);
        assertEquals("Profile", activity.getSupportActionBar().getTitle());
        assertEquals("Ravi Kumar", text(activity, R.id.profile_name));
        assertEquals("ravi.kumar@example.com", text(activity, R.id.profile_email_id));
        assertEquals("9876543210", text(activity, R.id.profile_mobile_no));
        assertEquals("engineer", text(activity, R.id.profile_username));
        assertEquals("Apr 12, 1990", text(activity, R.id.datePickerDob));
    }

    private View openUpdateProfile() {
        login();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onNavigationItemSelected(SessionTest.navItem(home, R.id.nav_update_profile));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Update Profile", home.getSupportActionBar().getTitle());
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView();
    }

    private static String errorOf(View form, int id) {
        CharSequence error = ((EditText) form.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void updateProfileFillsTheFormAndChecksItOnUpdate() {
        View form = openUpdateProfile();
        assertEquals("Ravi", ((EditText) form.findViewById(R.id.txtFirstName)).getText().toString());
        assertEquals("Kumar", ((EditText) form.findViewById(R.id.txtLastName)).getText().toString());
        assertEquals("ravi.kumar@example.com", ((EditText) form.findViewById(R.id.txtEmail)).getText().toString());
        assertEquals("9876543210", ((EditText) form.findViewById(R.id.txtMobileNumber)).getText().toString());

        ((EditText) form.findViewById(R.id.txtFirstName)).setText(" ");
        click(form.findViewById(R.id.btnUpdate));
        assertEquals("Please enter your Name", errorOf(form, R.id.txtFirstName));

        ((EditText) form.findViewById(R.id.txtFirstName)).setText("Ravi");
        ((EditText) form.findViewById(R.id.txtEmail)).setText("ravi.kumar@");
        click(form.findViewById(R.id.btnUpdate));
        assertEquals("Please enter valid email address", errorOf(form, R.id.txtEmail));

        ((EditText) form.findViewById(R.id.txtEmail)).setText("ravi@example.com");
        ((EditText) form.findViewById(R.id.txtMobileNumber)).setText("98765");
        click(form.findViewById(R.id.btnUpdate));
        assertEquals("Please enter valid contact number", errorOf(form, R.id.txtMobileNumber));

        // a valid form sends nothing: no update request exists
        ((EditText) form.findViewById(R.id.txtMobileNumber)).setText("9876500000");
        ((EditText) form.findViewById(R.id.txtMobileNumber)).setError(null);
        click(form.findViewById(R.id.btnUpdate));
        assertNull(errorOf(form, R.id.txtMobileNumber));
        assertEquals("ravi.kumar@example.com", server.db().employees.get("EMP-1").email);
    }

    /** Opens the profile form and taps its photo: the image chooser the fragment asked for. */
    private org.robolectric.shadows.ShadowActivity.IntentForResult chooseProfilePhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // as on a device, the public Pictures folder lies in external storage; one folder for all
        // tests, as FileProvider keeps the roots it first read
        Path storage = Paths.get(System.getProperty("java.io.tmpdir"), "smarten-se-storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        click(openUpdateProfile().findViewById(R.id.image_profile));
        return shadowOf(home).getNextStartedActivityForResult();
    }

    private static void writePng(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Bitmap shownProfilePhoto() {
        ImageView image = home.findViewById(R.id.image_profile);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void pickedProfilePhotoComesBackThroughHomeAndShows() throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = chooseProfilePhoto();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(102, chooser.requestCode & 0xffff);
        Parcelable[] initial = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        Intent camera = (Intent) initial[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertFalse(camera.hasExtra(MediaStore.ACTION_IMAGE_CAPTURE));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        writePng(photo, 7, 5);
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(7, shownProfilePhoto().getWidth());
        assertEquals(5, shownProfilePhoto().getHeight());
    }

    @Test
    public void cameraPhotoShowsFromTheFileItWasTakenInto() throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = chooseProfilePhoto();
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // another app may take a content Uri, not a file one; the file behind it is in Pictures
        assertEquals("content", output.getScheme());
        writePng(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()), 6, 4);
        // a camera answers with no data
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals(6, shownProfilePhoto().getWidth());
        assertEquals(4, shownProfilePhoto().getHeight());
    }
}
