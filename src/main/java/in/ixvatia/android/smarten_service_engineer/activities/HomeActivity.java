package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.dialogs.LogoutConfirmDialog;
import in.ixvatia.android.smarten_service_engineer.fragments.BillGeneratedFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.CloseJobsFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.CreatedFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.DispatchStockFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.OpenJobsFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.PackedStockFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.PendingJobsFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.ProfileUpdateFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.ReceivedFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.RejectedFragment;
import in.ixvatia.android.smarten_service_engineer.fragments.TransferFragment;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.FragmentCommunictor;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.LogoutConfirmListener;
import in.ixvatia.android.smarten_service_engineer.services.appServices.LocationUpdateService;
import in.ixvatia.android.smarten_service_engineer.utils.util.DocumentHelper;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

/**
 * Hosts the list screens in its container and opens every other screen from the drawer.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        LogoutConfirmListener {

    /**
     * Request code of ProfileUpdateFragment's image chooser.
     */
    public static final int PROFILE_IMAGE_REQUEST = 102;

    @BindView(R.id.main_nav_drawer_layout)
    DrawerLayout mNavDrawerLayout;
    @BindView(R.id.nav_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nav_view)
    NavigationView mNavView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mNavDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mNavDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mNavView.setNavigationItemSelectedListener(this);

        startService(new Intent(this, LocationUpdateService.class));

        if (savedInstanceState == null) {
            mNavView.setCheckedItem(R.id.nav_open_jobs);
            showFragment(new OpenJobsFragment());
        }
    }

    /**
     * Set through the action bar, so that the activity's own title, applied after the first
     * fragment is shown, does not replace it.
     */
    public void setTitleToolbar(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        mNavDrawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_open_jobs: showFragment(new OpenJobsFragment()); break;
            case R.id.nav_pending_jobs: showFragment(new PendingJobsFragment()); break;
            case R.id.nav_closed_jobs: showFragment(new CloseJobsFragment()); break;
            case R.id.nav_transfer: showFragment(new TransferFragment()); break;
            case R.id.nav_created: showFragment(new CreatedFragment()); break;
            case R.id.nav_bill_generated: showFragment(new BillGeneratedFragment()); break;
            case R.id.nav_packed: showFragment(new PackedStockFragment()); break;
            case R.id.nav_dispatched: showFragment(new DispatchStockFragment()); break;
            case R.id.nav_received: showFragment(new ReceivedFragment()); break;
            case R.id.nav_rejected: showFragment(new RejectedFragment()); break;
            case R.id.nav_update_profile: showFragment(new ProfileUpdateFragment()); break;
            case R.id.nav_in_hand_stock: startActivity(new Intent(this, InHandStockActivity.class)); return false;
            case R.id.nav_amount: startActivity(new Intent(this, AmountDetailsActivity.class)); return false;
            case R.id.nav_my_points: startActivity(new Intent(this, MyPointsActivity.class)); return false;
            case R.id.nav_attendance: startActivity(new Intent(this, CallAttendenceActivity.class)); return false;
            case R.id.nav_call_report: startActivity(new Intent(this, CallReportActivity.class)); return false;
            case R.id.nav_profile: startActivity(new Intent(this, ProfileActivity.class)); return false;
            case R.id.nav_logout: new LogoutConfirmDialog(this, this).show(); return false;
            default: return false;
        }
        return true;
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (mNavDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mNavDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void isUserLogout(boolean userLogout) {
        if (userLogout) {
            PrefManager.setUserLogin(false);
            PrefManager.setAuthToken(null);
            PrefManager.setBaseEmployee(null);
            stopService(new Intent(this, LocationUpdateService.class));
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * The profile image picked in ProfileUpdateFragment comes back here first, and its path is
     * handed on to the fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        if ((requestCode & 0xffff) == PROFILE_IMAGE_REQUEST && resultCode == RESULT_OK
                && data != null && fragment instanceof FragmentCommunictor) {
            String path = DocumentHelper.getPath(this, data.getData());
            if (path != null) {
                ((FragmentCommunictor) fragment).passDataActivityToFragment(path);
            }
        }
    }
}
