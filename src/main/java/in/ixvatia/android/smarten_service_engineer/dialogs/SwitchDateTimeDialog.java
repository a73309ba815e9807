package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import in.ixvatia.android.smarten_service_engineer.datetimepicker.TextCircularIndicatorView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time picker: the calendar and the clock share one dialog, and a button switches
 * between them. The header shows the picked month and day.
 */
public class SwitchDateTimeDialog extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_NEGATIVE = "negative";

    private final Calendar mCalendar = Calendar.getInstance();
    private boolean mStartAtCalendarView;
    private boolean m24HoursMode;
    private SimpleDateFormat mDayAndMonthFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());
    private OnButtonClickListener mOnButtonClickListener;

    private DatePicker mDatePicker;
    private TimePicker mTimePicker;
    private TextCircularIndicatorView mHeader;

    public static SwitchDateTimeDialog newInstance(String title, String positiveButton, String negativeButton) {
        SwitchDateTimeDialog dialog = new SwitchDateTimeDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_POSITIVE, positiveButton);
        args.putString(KEY_NEGATIVE, negativeButton);
        dialog.setArguments(args);
        return dialog;
    }

    public void startAtCalendarView() {
        mStartAtCalendarView = true;
    }

    public void set24HoursMode(boolean is24HoursMode) {
        m24HoursMode = is24HoursMode;
    }

    /**
     * The header format may hold only day and month fields.
     */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat format) throws SimpleDateMonthAndDayFormatException {
        if (!format.toPattern().matches("[dM\\s\\W]+")) {
            throw new SimpleDateMonthAndDayFormatException(format.toPattern() + " isn't allowed, use only 'd' and 'M'");
        }
        mDayAndMonthFormat = format;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    public void setDefaultDay(int day) {
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * @param month month of the year, 1 for January
     */
    public void setDefaultMonth(int month) {
        mCalendar.set(Calendar.MONTH, month - 1);
    }

    public void setDefaultYear(int year) {
        mCalendar.set(Calendar.YEAR, year);
    }

    public void setDefaultHourOfDay(int hourOfDay) {
        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    }

    public void setDefaultMinute(int minute) {
        mCalendar.set(Calendar.MINUTE, minute);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        mHeader = new TextCircularIndicatorView(getActivity());
        mHeader.setPadding(24, 24, 24, 24);
        layout.addView(mHeader);

        final Button switchButton = new Button(getActivity());
        layout.addView(switchButton);

        mDatePicker = new DatePicker(getActivity());
        mDatePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mCalendar.set(year, monthOfYear, dayOfMonth);
                        updateHeader();
                    }
                });
        layout.addView(mDatePicker);

        mTimePicker = new TimePicker(getActivity());
        mTimePicker.setIs24HourView(m24HoursMode);
        mTimePicker.setHour(mCalendar.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setMinute(mCalendar.get(Calendar.MINUTE));
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
            }
        });
        layout.addView(mTimePicker);

        showCalendar(mStartAtCalendarView, switchButton);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(mDatePicker.getVisibility() != View.VISIBLE, switchButton);
            }
        });
        updateHeader();

        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(KEY_TITLE))
                .setView(layout)
                .setPositiveButton(args.getString(KEY_POSITIVE), (dialog, which) -> {
                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onPositiveButtonClick(getDate());
                    }
                })
                .setNegativeButton(args.getString(KEY_NEGATIVE), (dialog, which) -> {
                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onNegativeButtonClick(getDate());
                    }
                })
                .create();
    }

    private void showCalendar(boolean calendar, Button switchButton) {
        mDatePicker.setVisibility(calendar ? View.VISIBLE : View.GONE);
        mTimePicker.setVisibility(calendar ? View.GONE : View.VISIBLE);
        switchButton.setText(calendar ? "Time" : "Date");
    }

    private void updateHeader() {
        mHeader.setText(mDayAndMonthFormat.format(mCalendar.getTime()));
    }

    private Date getDate() {
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTime();
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    public static class SimpleDateMonthAndDayFormatException extends Exception {
        public SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }
}
