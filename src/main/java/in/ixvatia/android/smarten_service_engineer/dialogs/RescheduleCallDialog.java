/*
 * Lets the user pick a new date and time for one call and sends it to the server as a reschedule
 * request. The picker fragment is built once in onCreate. Its OK button stores the choice in
 * selectedDate and shows it in mDateTimePickerEt. Submit refuses to go on until selectedDate is
 * set, then loads the presenter with the auth token, the call id and an AppointmentDetails, and
 * attaches this dialog as its view. Results come back through the ResponseView methods: a 2xx
 * reply goes to the listener and closes the dialog, while 401, 403 or 500 ends the session and
 * opens login.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.domain.RescheduleCallsUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RescheduleCallsListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.AppointmentDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.RescheduleCallsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

import retrofit2.Response;

public class RescheduleCallDialog extends Dialog implements ResponseView<Call> {

    private static final String TAG = RescheduleCallDialog.class.getName();
    /**
     * Bound in onCreate; it shows the picked date and stays empty until the picker's OK is
     * pressed.
     */
    @BindView(R.id.dateTimePickerEt)
    TextView mDateTimePickerEt;

    private RestApiService mRestApiService;
    private Context mContext;
    private SwitchDateTimeDialog dateTimeDialogFragment;
    private String fromDate;
    private String todate;
    private LocalDate localDateFrom, localDateTo;
    private RescheduleCallsPresenter mRescheduleCallsPresenter;
    private RescheduleCallsListener mRescheduleCallsListener;
    /**
     * Null until the picker's OK is pressed. onClickSubmitBtn uses that null to mean nothing was
     * chosen, and the value becomes the appointment time that is sent.
     */
    private DateTime selectedDate;
    private FragmentManager mFragmentManager;
    private AppCompatActivity mActivity;
    private Call mCall;

    public RescheduleCallDialog(@NonNull Context context,
                                RescheduleCallsListener rescheduleCallsListener,
                                FragmentManager fragmentManager, Call call) {
        super(context);
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mRescheduleCallsListener = rescheduleCallsListener;
        // The context must be an AppCompatActivity or this cast throws; the loading and error
        // dialogs and the finish() on logout all rely on it.
        mActivity = (AppCompatActivity) context;
        mCall = call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Makes the dialog span the screen width and be as tall as its content, centred.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_reschedule_call);
        // Must follow setContentView, because the views are looked up in the window's decor view;
        // a missing view id throws here.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initVariables();
        initDateTimePickerDialog();
    }

    private void initDateTimePickerDialog() {
        dateTimeDialogFragment = SwitchDateTimeDialog.newInstance(
                "Call Reschedule Time",
                "OK",
                "Cancel"
        );
        // Opens on the calendar page, and the next line makes the clock run in 24-hour mode.
        dateTimeDialogFragment.startAtCalendarView();
        dateTimeDialogFragment.set24HoursMode(true);
        try {
            // The header shows day and month, e.g. 5 March becomes "05 March" in an English
            // locale. If the format is rejected the exception is only logged and setup carries on.
            dateTimeDialogFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("dd MMMM", Locale.getDefault()));
        } catch (SwitchDateTimeDialog.SimpleDateMonthAndDayFormatException e) {
            Logger.LogDebug(TAG, e.getMessage());
        }

        dateTimeDialogFragment.setOnButtonClickListener(new SwitchDateTimeDialog.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                // Joda wraps the picked instant in the default time zone; this is the value sent
                // on submit.
                selectedDate = new DateTime(date);
                mDateTimePickerEt.setText(DateConvertor.showDate(date.getTime()));

            }

            // Cancel in the picker keeps any earlier selection.
            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });
    }

    private void initVariables() {
        mRestApiService = ServerApiClient.getApi();
        // The presenter owns the use case that talks to the REST service and is created once for
        // each dialog.
        mRescheduleCallsPresenter = new RescheduleCallsPresenter(new RescheduleCallsUsecase(mRestApiService));
    }

    @OnClick(R.id.calender_filter_date_layout)
    public void onClick() {
        // The same fragment is shown each time, so the button listener set in
        // initDateTimePickerDialog stays attached.
        dateTimeDialogFragment.show(mFragmentManager, "dialog_time");
    }

    @OnClick(R.id.reschedule_submit_btn)
    public void onClickSubmitBtn() {
        if (selectedDate != null) {
            callRescheduleCallApi();
        } else {
            AppToast.showToast(mContext, "Please select date!");
        }
    }

    @OnClick(R.id.reschedule_cancel_btn)
    public void onClickCancelBtn() {
        // cancel() closes the dialog without a request and without telling the listener.
        cancel();
    }

    private void callRescheduleCallApi() {
        String token = PrefManager.getAuthToken();
        String appointmentId = mCall.getId();
        String serviceEngineerId = mCall.getServiceEngineerId();
        AppointmentDetails appointmentDetails = new AppointmentDetails();
        appointmentDetails.setAppointmentTime(getSelectedFromDate());
        // The assigned engineer is the base employee held in PrefManager, the same record
        // openLoginActivity clears. If it is null, the getId() call throws.
        appointmentDetails.setAssignedServiceEngineerId(PrefManager.getBaseEmployee().getId());
        mRescheduleCallsPresenter.setmAuthToken(token);
        mRescheduleCallsPresenter.setId(appointmentId);
        mRescheduleCallsPresenter.setAppointmentDetails(appointmentDetails);
        // Token, id and details are set before attachView, so the presenter holds all three once
        // this dialog is attached as its view.
        mRescheduleCallsPresenter.attachView(this);
    }

    private DateTime getSelectedFromDate() {

        return selectedDate;
    }

    @Override
    public void getResponse(Response<ApiResponse<Call>> response) {
        // Only a successful HTTP reply with a body counts as an answer. Anything else shows a
        // toast and leaves the dialog open so the user can submit again.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess()) {
                // In both branches the listener gets the server's verdict and the returned call.
                mRescheduleCallsListener.isCallRescheduled(true, response.body().getobject());
                AppToast.showToast(mContext, "Call Rescheduled Successfully!");
            } else {
                mRescheduleCallsListener.isCallRescheduled(false, response.body().getobject());
                AppToast.showToast(mContext, "Call not Rescheduled!");
            }
            // The dialog closes whether or not the server accepted the change.
            dismiss();
        } else {
            AppToast.showToast(mContext, "Request Failed");
        }
    }

    @Override
    public void showDialogLoading() {
        // 5 is the progress dialog type
        ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
    }

    @Override
    public void dismissDialogLoading() {
        ShowDialog.dismissSweetDialog();
    }

    @Override
    public void showError() {
        ShowDialog.showErrorDialog(mActivity, "Sorry try again!");
    }

    @Override
    public void statusCode(int code) {
        // 401, 403 and 500 are all treated as an ended session; other codes are ignored here.
        if (code == 403 || code == 500 || code == 401) {
            openLoginActivity();
        }
    }

    private void openLoginActivity() {
        // The login flag, token and employee are cleared before leaving, so the login screen
        // starts with no stale session.
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent loginIntent = new Intent(mContext, LoginActivity.class);
        // Starts login, then finishes the host activity so Back does not return to it.
        mContext.startActivity(loginIntent);
        ((AppCompatActivity) mContext).finish();
    }
}
