package in.ixvatia.android.smarten_service_engineer.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.BuildConfig;
import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.FragmentCommunictor;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.CheckPermission;
import in.ixvatia.android.smarten_service_engineer.utils.util.InputValidation;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

import retrofit2.Response;

/**
 * ProfileUpdateFragment class.
 * This class shows user details.
 * Also lets the user edit the details and pick a profile image.
 */

public class ProfileUpdateFragment extends Fragment implements ResponseView<BaseEmployee>, FragmentCommunictor {

    /**
     * mActivity is set in initVariables and is used for dialogs, permission checks and navigation.
     */
    private HomeActivity mActivity;

    private Context mContext;

    // Application Retrofit Client
    private RestApiService mRestApiService;

    // User Object
    private BaseEmployee mBaseEmployee;

    // The file that createImageFile made for the camera's photo
    private String mCurrentPhotoPath;

    @BindView(R.id.image_profile)
    CircularImageView imageProfile;

    @BindView(R.id.txtFirstName)
    EditText txtFirstName;

    @BindView(R.id.txtLastName)
    EditText txtLastName;

    @BindView(R.id.txtUsername)
    EditText txtUsername;

    @BindView(R.id.txtMobileNumber)
    EditText txtMobileNumber;

    @BindView(R.id.datePickerDob)
    DatePickerEditText datePickerDob;

    @BindView(R.id.txtEmail)
    EditText txtEmail;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Inflate the layout.
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     *
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_profile, container, false);
    }

    /**
     * Initialize views after creating the layout.
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init(), because setViews writes into the bound fields. init()
        // also sets mActivity, which setTitleToolbar needs.
        ButterKnife.bind(this, view);
        init();
        mActivity.setTitleToolbar("Update Profile");
    }

    /**
     * Initialize variables, views and data.
     */
    private void init() {
        initVariables();
        setViews();
        // The results are ignored here and checked again when the profile image is tapped.
        CheckPermission.checkPermissionForCamera(mActivity);
        CheckPermission.checkPermissionForStorage(mActivity);
    }

    /**
     * Initialize views.
     */
    private void setViews() {
        // The fields are always filled from the employee stored in preferences. getResponse saves
        // the server copy there first and then calls this again.
        mBaseEmployee = PrefManager.getBaseEmployee();
        txtFirstName.setText(mBaseEmployee.getFirstName());
        txtLastName.setText(mBaseEmployee.getLastName());
        txtEmail.setText(mBaseEmployee.getEmail());
        txtMobileNumber.setText(mBaseEmployee.getContact());
        txtUsername.setText(mBaseEmployee.getUsername());
        // Date of birth is optional; when it is absent the picker is left untouched.
        if (mBaseEmployee.getDob() != null) {
            Calendar calendar = mBaseEmployee.getDob().toCalendar(Locale.getDefault());
            datePickerDob.setDate(calendar);
        }
    }

    /**
     * Initialize variables.
     */
    private void initVariables() {
        mContext = SmartenSEApplication.getInstance();
        mActivity = (HomeActivity) getActivity();
        mRestApiService = ServerApiClient.getApi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Call when update button is clicked.
     * Validates the inputs and reads the entered details.
     */
    @OnClick(R.id.btnUpdate)
    public void onClickUpdateProfile() {
        if (isInputValid()) {
            String FirstName = txtFirstName.getText().toString();
            String LastName = txtLastName.getText().toString();
            String username = txtUsername.getText().toString();
            String email = txtEmail.getText().toString();
            String mobileNumber = txtMobileNumber.getText().toString();
            // The picker's java.util.Date is converted to a Joda DateTime through its epoch
            // milliseconds.
            DateTime dob = new DateTime(datePickerDob.getDate().getTime());

        }
    }

    /**
     * Call when profile image is clicked to set image.
     */
    @OnClick(R.id.image_profile)
    public void onClickImageProfile() {
        // Camera permission is checked before storage, so the toast names only the first missing
        // permission.
        if (CheckPermission.checkPermissionForCamera(mActivity)) {
            if (CheckPermission.checkPermissionForStorage(mActivity)) {
                selectProfileImage();
            } else {
                AppToast.showToast(mContext, "Please allow for Storage Access Permission.");
            }
        } else {
            AppToast.showToast(mContext, "Please allow for Camera Access Permission.");
        }
    }

    /**
     * Select profile image and capture it by camera.
     */
    private void selectProfileImage() {
        // The gallery pick is the chooser's main option, and the camera is added below as an extra
        // entry.
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        try {
            // If the file cannot be created, the error is only logged and the camera is still
            // offered without an output location.
            photoFile = createImageFile();
        } catch (IOException ex) {
            Logger.LogDebug("", ex.getMessage());
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(mContext, BuildConfig.APPLICATION_ID + ".fileprovider", photoFile));
        }

        // Create Chooser to select from Gallery and Camera
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Product Image");

        // Give Extra Implicit Intents to let user know the source of URI
        Intent[] implicitIntents = {takePictureIntent};
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, implicitIntents);

        // Request code 102 identifies this chooser's result.
        startActivityForResult(chooserIntent, HomeActivity.PROFILE_IMAGE_REQUEST);
    }

    /**
     * Temp File create after camera is clicked.
     *
     * @throws IOException
     * @return created image file
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name has the form "JPEG_<yyyyMMdd>_<HHmmss>_". createTempFile then adds its own
        // unique part and ".jpg", so two photos taken in the same second still get different
        // files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The file goes in the shared public Pictures directory, which is why storage permission
        // is required before this path is used.
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Passes boolean true if inputs are valid.
     *
     * @return flag
     */
    private boolean isInputValid() {
        // Checking stops at the first failing field, so later fields are not validated. Last name
        // and username use the first-name rules.
        boolean flag = true;
        if (!InputValidation.validateFirstName(txtFirstName)) {
            flag = false;
        } else if (!InputValidation.validateFirstName(txtLastName)) {
            flag = false;
        } else if (!InputValidation.validateEmail(txtEmail)) {
            flag = false;
        } else if (!InputValidation.validateMobile(txtMobileNumber)) {
            flag = false;
        } else if (!InputValidation.validateFirstName(txtUsername)) {
            flag = false;
        }
        return flag;
    }

    /**
     * Shows response.
     *
     * @param response API Response
     */
    @Override
    public void getResponse(Response<ApiResponse<BaseEmployee>> response) {
        // On success the server copy replaces the stored employee and the form is refilled. A body
        // with isSuccess() false is silent.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess() && response.body().getobject() != null) {
                PrefManager.setBaseEmployee(response.body().getobject());
                setViews();
            }
        } else {
            AppToast.showToast(mContext, "Request Failed");
        }
    }

    /**
     * Determines Status Code of the response and takes action.
     *
     * @param code API Response Status Code
     */
    @Override
    public void statusCode(int code) {
        // 403, 500 and 401 all end the session. Any other code is ignored here.
        if (code == 403) {
            openLoginActivity();
        } else if (code == 500) {
            openLoginActivity();
        } else if (code == 401) {
            openLoginActivity();
        }
    }

    /**
     * Open Login Activity.
     * Also clear all the user data.
     */
    private void openLoginActivity() {
        // Session data is cleared before the login screen starts, so it opens in a logged-out
        // state.
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent intent = new Intent(mActivity,
                LoginActivity.class);
        mActivity.startActivity(intent);
        // Finishing HomeActivity keeps Back from returning to it without a session.
        mActivity.finish();
    }

    /**
     * Shows Progress Dialog.
     */
    @Override
    public void showDialogLoading() {
        ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait",
                5);
    }

    /**
     * Dismiss Progress Dialog.
     */
    @Override
    public void dismissDialogLoading() {
        ShowDialog.dismissSweetDialog();
    }

    /**
     * Shows Error Dialog.
     */
    @Override
    public void showError() {
        ShowDialog.showErrorDialog(mActivity, "Sorry try again!");
    }

    /**
     * A camera answers with no data Uri: its photo is in the file made for it. A picked image
     * comes through HomeActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HomeActivity.PROFILE_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && (data == null || data.getData() == null)
                && mCurrentPhotoPath != null) {
            passDataActivityToFragment(mCurrentPhotoPath);
        }
    }

    /**
     * Listeners which get triggered after its path set.
     *
     * @param path selected image file Path
     */
    @Override
    public void passDataActivityToFragment(String path) {
        // The chosen image is shown locally before it is passed on for upload.
        setProfileImageView(path);
        callProfileImageApi(path);
    }

    /**
     * Set profile image view after image is captured by camera or selected from gallery.
     *
     * @param path selected image file path
     */
    private void setProfileImageView(String path) {
        // Convert file path into bitmap image using below line.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // BitmapFactory.decodeFile returns null for an unreadable or non-image file, and setting a
        // null bitmap clears the view.
        imageProfile.setImageBitmap(bitmap);
    }

    private void callProfileImageApi(String path) {

    }
}
