/*
 * Lets the engineer change a customer product's date of purchase and send it to the server.
 * onCreate inflates the reschedule-call layout and relabels it for a purchase date. It then
 * creates a date-time picker and seeds both the picker and the selectedDate field from the
 * product's stored DOP. Tapping the date row opens the picker, and confirming a date there updates
 * the label and selectedDate. Submit sends the call id, the auth token and selectedDate through a
 * presenter, whose view callbacks show toasts, report the outcome to the listener, and on 401, 403
 * or 500 clear the session and return to login.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductDOPUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RescheduleCallsListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CustomerProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdateProductDOPPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

import retrofit2.Response;

public class UpdateDOPDialog extends Dialog {

    @BindView(R.id.titletxt)
    TextView titletxt;
    @BindView(R.id.calender_filter_date_tv)
    TextView calenderFilterDateTv;
    /**
     * Tag passed to Logger when the picker rejects the month-and-day format.
     */
    private String TAG = UpdateDOPDialog.class.getName();

    @BindView(R.id.calender_filter_date_layout)
    LinearLayout calenderFilterDateLayout;
    @BindView(R.id.dateTimePickerEt)
    TextView dateTimePickerEt;
    @BindView(R.id.reschedule_submit_btn)
    Button rescheduleSubmitBtn;
    @BindView(R.id.reschedule_cancel_btn)
    Button rescheduleCancelBtn;
    private Context mContext;
    /**
     * Created in onCreate, before initView sets its defaults and before the date row can show it.
     */
    private SwitchDateTimeDialog dateTimeDialogFragment;
    private DateTime selectedDate;
    private RescheduleCallsListener mRescheduleCallsListener;
    private FragmentManager mFragmentManager;
    /**
     * Forwarded unchanged to the presenter as the call being updated.
     */
    private String mCallId;
    private CustomerProduct mCustomerProduct;

    public UpdateDOPDialog(Context context, RescheduleCallsListener rescheduleCallsListener,
                           FragmentManager fragmentManager, CustomerProduct customerProduct, String callId) {
        super(context);
        this.mContext = context;
        this.mCustomerProduct=customerProduct;
        this.mCallId=callId;
        this.mRescheduleCallsListener = rescheduleCallsListener;
        this.mFragmentManager = fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reschedule_call);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout
        // and the @OnClick handlers attach to its views.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Set after the content view so the dialog spans the screen width and sizes its height to
        // the layout.
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        init();
    }

    private void init() {
        // initDateTimePickerDialog must run before initView, because initView writes the picker's
        // default day, month, year, hour and minute and would otherwise use a null picker.
        initVariables();
        initDateTimePickerDialog();
        initView();
    }

    private void initView() {
        titletxt.setText("Update Purchase Date");
        calenderFilterDateTv.setText("Purchase Date");
        // The stored DOP seeds three things at once: selectedDate, the picker's opening position
        // and the visible label, so submitting without picking resends the stored value.
        DateTime dateTime=new DateTime(mCustomerProduct.getDop());
        selectedDate=dateTime;
        dateTimeDialogFragment.setDefaultDay(dateTime.getDayOfMonth());
        dateTimeDialogFragment.setDefaultMonth(dateTime.getMonthOfYear());
        dateTimeDialogFragment.setDefaultYear(dateTime.getYear());
        dateTimeDialogFragment.setDefaultHourOfDay(dateTime.getHourOfDay());
        dateTimeDialogFragment.setDefaultMinute(dateTime.getMinuteOfHour());
        dateTimePickerEt.setText(DateConvertor.showDate(dateTime.getMillis()));
    }

    private void initVariables() {

    }
    private void initDateTimePickerDialog() {
        // Initialize
        dateTimeDialogFragment = SwitchDateTimeDialog.newInstance(
                "Date Time",
                "OK",
                "Cancel"
        );

        // The picker opens on its calendar page rather than the clock page.
        dateTimeDialogFragment.startAtCalendarView();

        dateTimeDialogFragment.set24HoursMode(true);

        // The format setter throws a checked exception; it is only logged at debug level, so
        // dialog setup still continues.
        try {
            dateTimeDialogFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("dd MMMM", Locale.getDefault()));
        } catch (SwitchDateTimeDialog.SimpleDateMonthAndDayFormatException e) {
            Logger.LogDebug(TAG, e.getMessage());
        }

        dateTimeDialogFragment.setOnButtonClickListener(new SwitchDateTimeDialog.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                // Date is get on positive button click
                dateTimePickerEt.setText(DateConvertor.showDate(date.getTime()));
                // selectedDate holds the stored DOP until the picker's OK is pressed, so only a
                // confirmed pick replaces it.
                selectedDate=new DateTime(date);
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });
    }

    @OnClick(R.id.reschedule_submit_btn)
    public void onClickSubmitBtn() {
        callUpdateDOPApi();
    }

    @OnClick(R.id.reschedule_cancel_btn)
    public void onClickCancelBtn() {
        this.dismiss();
    }

    /**
     * Each submit tap builds a new client, use case and presenter, so no presenter state carries
     * over between taps.
     */
    private void callUpdateDOPApi() {
        RestApiService restApiService = ServerApiClient.getApi();
        UpdateProductDOPUsecase updateProductDOPUsecase=new UpdateProductDOPUsecase(restApiService);
        UpdateProductDOPPresenter updateProductDOPPresenter= new UpdateProductDOPPresenter(updateProductDOPUsecase);
        updateProductDOPPresenter.setmAuthToken(PrefManager.getAuthToken());
        updateProductDOPPresenter.setmCallId(mCallId);
        // Sends selectedDate as it is at tap time, which is the stored DOP if no date was confirmed
        // in the picker.
        updateProductDOPPresenter.setmDop(selectedDate);

        updateProductDOPPresenter.attachView(new ResponseView<Call>(){

            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                // Three outcomes: HTTP success with a successful body toasts, passes true and the
                // returned Call to the listener and closes the dialog; HTTP success with a failed
                // body passes false and keeps the dialog open for another try; a non-2xx response
                // or empty body only shows "Request Failed".
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()) {
                        AppToast.showToast(mContext, "DOP Updated!");
                        mRescheduleCallsListener.isCallRescheduled(true, response.body().getobject());
                        dismiss();
                    } else {
                        mRescheduleCallsListener.isCallRescheduled(false, response.body().getobject());
                        AppToast.showToast(mContext, "DOP Not Updated!");
                    }
                } else {
                    AppToast.showToast(mContext, "Request Failed");
                }

            }

            @Override
            public void showDialogLoading() {
                // The busy indicator stays up until the presenter calls dismissDialogLoading.
                ShowDialog.showSweetDialog(mContext, "Processing", "Please Wait",
                        5);

            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(mContext, "Sorry try again!");

            }

            @Override
            public void statusCode(int statusCode) {
                // Only 401, 403 and 500 end the session, for example a 403 leads to the login
                // screen while a 404 is ignored here.
                if (statusCode == 403 || statusCode == 500 || statusCode == 401) {
                    openLoginActivity();
                }
            }
        });
    }
    /**
     * Clears the login flag, token and stored employee before starting LoginActivity, then
     * finishes the host; the context given to the constructor must be an AppCompatActivity or the
     * cast throws.
     */
    private void openLoginActivity() {
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
        ((AppCompatActivity) mContext).finish();
    }
    /**
     * The picker is shown through the FragmentManager passed to the constructor, under the tag
     * "dialog_time".
     */
    @OnClick(R.id.calender_filter_date_layout)
    public void onClick() {
        dateTimeDialogFragment.show(mFragmentManager, "dialog_time");

    }
}
