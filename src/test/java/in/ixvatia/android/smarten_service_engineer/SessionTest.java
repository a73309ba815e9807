package in.ixvatia.android.smarten_service_engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.services.appServices.LocationUpdateService;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SessionTest extends AppTestCase {

    private LoginActivity startLogin() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, main).setup().get();
    }

    private void logIn(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.login_username_et)).setText(user);
        ((EditText) activity.findViewById(R.id.login_password_et)).setText(password);
        click(activity.findViewById(R.id.login_btn));
    }

    @Test
    public void launcherShowsTheLoginForm() {
        LoginActivity activity = startLogin();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_username_et).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_password_et).getVisibility());
        assertTrue(activity.findViewById(R.id.login_btn).isShown());
    }

    @Test
    public void goodCredentialsStoreTheSessionAndOpenHome() {
        LoginActivity activity = startLogin();
        logIn(activity, " engineer ", "secret123");
        waitFor(() -> PrefManager.isUserLogin());
        assertNotNull(PrefManager.getAuthToken());
        assertEquals("engineer", PrefManager.getBaseEmployee().getUsername());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsRequestFailed() {
        LoginActivity activity = startLogin();
        logIn(activity, "engineer", "wrong");
        waitForToast("Request Failed");
        assertFalse(PrefManager.isUserLogin());
    }

    @Test
    public void emptyUserNameShowsTheFieldError() {
        LoginActivity activity = startLogin();
        logIn(activity, "  ", "secret123");
        assertEquals("Please enter your Name",
                ((EditText) activity.findViewById(R.id.login_username_et)).getError().toString());
        assertFalse(PrefManager.isUserLogin());
    }

    @Test
    public void loggedInUserGoesStraightToHome() {
        login();
        LoginActivity activity = startLogin();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginAsksForTheLocationPermissionFirst() {
        LoginActivity activity = startLogin();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void drawerOpensEachScreen() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("OpenJobsFragment", shownFragment(home));
        assertEquals("Open Jobs", home.getSupportActionBar().getTitle());
        String[][] fragments = {{"nav_pending_jobs", "PendingJobsFragment"}, {"nav_closed_jobs", "CloseJobsFragment"},
                {"nav_transfer", "TransferFragment"}, {"nav_created", "CreatedFragment"},
                {"nav_bill_generated", "BillGeneratedFragment"}, {"nav_packed", "PackedStockFragment"},
                {"nav_dispatched", "DispatchStockFragment"}, {"nav_received", "ReceivedFragment"},
                {"nav_rejected", "RejectedFragment"}, {"nav_update_profile", "ProfileUpdateFragment"},
                {"nav_open_jobs", "OpenJobsFragment"}};
        for (String[] entry : fragments) {
            home.onNavigationItemSelected(navItem(home, id(entry[0])));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(entry[1], shownFragment(home));
        }
        String[][] activities = {{"nav_in_hand_stock", "InHandStockActivity"}, {"nav_amount", "AmountDetailsActivity"},
                {"nav_my_points", "MyPointsActivity"}, {"nav_attendance", "CallAttendenceActivity"},
                {"nav_call_report", "CallReportActivity"}, {"nav_profile", "ProfileActivity"}};
        for (String[] entry : activities) {
            home.onNavigationItemSelected(navItem(home, id(entry[0])));
            assertEquals(entry[1], shadowOf(home).getNextStartedActivity().getComponent().getShortClassName()
                    .replace(".activities.", ""));
        }
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", BuildConfig.APPLICATION_ID);
    }

    private static String shownFragment(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container).getClass().getSimpleName();
    }

    @Test
    public void newerStoreVersionShowsTheUpdatePrompt() {
        server.db().appVersions.put(BuildConfig.APPLICATION_ID, "1.0.21");
        startLogin();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Available", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void sameStoreVersionShowsNoPrompt() throws Exception {
        startLogin();
        Thread.sleep(1500);
        waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logoutYesClearsTheSessionAndOpensLogin() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onNavigationItemSelected(navItem(home, R.id.nav_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.logout_yes_tv));
        assertFalse(PrefManager.isUserLogin());
        assertNull(PrefManager.getAuthToken());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutNoKeepsTheSession() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onNavigationItemSelected(navItem(home, R.id.nav_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.logout_no_tv));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(PrefManager.isUserLogin());
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeStartsLocationUpdatesThatReachTheServer() throws Exception {
        String engineerId = login().getEmployee().getId();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(LocationUpdateService.class.getName(), started.getComponent().getClassName());

        LocationUpdateService service = Robolectric.buildService(LocationUpdateService.class, started)
                .create().startCommand(0, 1).get();
        Field field = LocationUpdateService.class.getDeclaredField("mLocationCallback");
        field.setAccessible(true);
        Location fix = new Location("gps");
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        // Google Play services is not on this host: play its part and hand over a fix.
        ((LocationCallback) field.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        waitFor(() -> Double.valueOf(12.97).equals(server.db().employees.get(engineerId).latitude));
        assertEquals(77.59, server.db().employees.get(engineerId).longitude, 0.0001);
    }

    static android.view.MenuItem navItem(HomeActivity home, int id) {
        return ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view))
                .getMenu().findItem(id);
    }
}
