/*
 * Shows the signed-in engineer's profile, read from saved preferences. onCreate inflates the
 * layout and binds the fields. init then fills the text fields from the stored BaseEmployee and
 * sets the action-bar title and up arrow, and the up arrow finishes the activity. Values are only
 * displayed; nothing is written back.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import java.util.Locale;

public class ProfileActivity extends AppCompatActivity {

    private Context mContext;
    private RestApiService mRestApiService;


    @BindView(R.id.profile_name)
    EditText profileName;

    @BindView(R.id.profile_image)
    CircularImageView profile_image;

    @BindView(R.id.profile_email_id)
    EditText profileEmailId;

    @BindView(R.id.profile_mobile_no)
    EditText profileMobileNo;

    @BindView(R.id.profile_username)
    EditText profileUserName;

    @BindView(R.id.datePickerDob)
    DatePickerEditText datePickerEditText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // bind must come before init, which writes into the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initVariables();
        // The action bar is used without a null check, so the theme must provide one.
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initVariables() {
        mContext = SmartenSEApplication.getInstance();
        mRestApiService = ServerApiClient.getApi();
        // Expects a stored employee; name, email, contact and username are copied into the fields
        // as they are.
        final BaseEmployee baseEmployee = PrefManager.getBaseEmployee();
        profileName.setText(baseEmployee.getFullName());
        profileEmailId.setText(baseEmployee.getEmail());
        profileMobileNo.setText(baseEmployee.getContact());
        profileUserName.setText(baseEmployee.getUsername());
        // The birth date is optional. When it is set, it is turned into a Calendar in the default
        // locale to get epoch millis, which DateConvertor formats as a date only.
        if (baseEmployee.getDob()!=null){
            datePickerEditText.setText(DateConvertor.showOnlyDate(baseEmployee.getDob().toCalendar(Locale.getDefault()).getTimeInMillis()));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
