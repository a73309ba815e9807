/*
 * Asks the user for a single "from" or "to" date, reusing the reschedule layout, and hands the
 * choice back through a SelectDateListener. The isFrom flag given at construction picks the title.
 * It is also returned with the date, so one listener can tell which end of a range changed. The
 * picker's OK stores selectedDate and shows it; submit passes it on and closes, or shows a toast
 * if nothing was picked.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.SelectDateListener;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class SetDateDialog extends Dialog {

    @BindView(R.id.titletxt)
    TextView titletxt;
    @BindView(R.id.calender_filter_date_tv)
    TextView calenderFilterDateTv;
    @BindView(R.id.dateTimePickerEt)
    TextView dateTimePickerEt;
    @BindView(R.id.calender_filter_date_layout)
    LinearLayout calenderFilterDateLayout;
    @BindView(R.id.reschedule_submit_btn)
    Button rescheduleSubmitBtn;
    @BindView(R.id.reschedule_cancel_btn)
    Button rescheduleCancelBtn;

    private String TAG = SetDateDialog.class.getName();
    private SwitchDateTimeDialog dateTimeDialogFragment;
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * Null until OK is pressed in the picker; submit relies on that to refuse an empty choice.
     */
    private DateTime selectedDate;
    /**
     * True for the start of a range and false for the end. It sets the title and is passed back
     * unchanged.
     */
    private boolean isFrom;
    private SelectDateListener selectDateListener;

    public SetDateDialog(@NonNull Context context, FragmentManager fragmentManager, boolean isFrom,
                         SelectDateListener selectDateListener) {
        super(context);
        mContext = context;
        mFragmentManager = fragmentManager;
        this.isFrom = isFrom;
        this.selectDateListener = selectDateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reschedule_call);
        // Binding comes right after setContentView. initView writes to the bound views, so init
        // must come after this line.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        init();

    }

    private void init() {
        initDateTimePickerDialog();
        initView();
    }

    private void initView() {
        if (isFrom)
            titletxt.setText("Choose From Date!");
        else
            titletxt.setText("Choose To Date!");
        // The layout's extra label is hidden, since only the picked date is shown here.
        calenderFilterDateTv.setVisibility(View.GONE);
    }

    private void initDateTimePickerDialog() {
        dateTimeDialogFragment = SwitchDateTimeDialog.newInstance(
                "Choose Date",
                "OK",
                "Cancel"
        );
        dateTimeDialogFragment.startAtCalendarView();
        dateTimeDialogFragment.set24HoursMode(true);
        try {
            // The header shows day and month, e.g. "05 March"; a rejected format is only logged.
            dateTimeDialogFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("dd MMMM", Locale.getDefault()));
        } catch (SwitchDateTimeDialog.SimpleDateMonthAndDayFormatException e) {
            Logger.LogDebug(TAG, e.getMessage());
        }

        dateTimeDialogFragment.setOnButtonClickListener(new SwitchDateTimeDialog.OnButtonClickListener() {

            @Override
            public void onPositiveButtonClick(Date date) {
                // Kept as a Joda DateTime in the default time zone, the type the listener
                // receives.
                selectedDate = new DateTime(date);
                dateTimePickerEt.setText(DateConvertor.showDate(date.getTime()));

            }

            // Cancel in the picker leaves any earlier pick in place.
            @Override
            public void onNegativeButtonClick(Date date) {
            }

        });
    }

    @OnClick(R.id.reschedule_submit_btn)
    public void onClickSubmitBtn() {
        if (selectedDate != null) {
            callUpdateSelectedDate();

        } else {
            Toast.makeText(mContext, "Please select date", Toast.LENGTH_SHORT).show();
        }
    }

    private void callUpdateSelectedDate() {
        // The listener is told first, then the dialog closes, so the listener runs while the
        // dialog is still showing.
        selectDateListener.updateSelectedDate(isFrom, selectedDate);
        dismiss();
    }

    @OnClick(R.id.reschedule_cancel_btn)
    public void onClickCancelBtn() {
        // Closes without calling the listener.
        dismiss();
    }

    @OnClick(R.id.calender_filter_date_layout)
    public void onClick() {
        // The same fragment is used each time; the tag "dialog_time" names it in the fragment
        // manager.
        dateTimeDialogFragment.show(mFragmentManager, "dialog_time");
    }
}
