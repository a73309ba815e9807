// Stand-in for DateTimePickerEditText (io.blackbox_vision.datetimepickeredittext), holding only what this app calls.
package io.blackbox_vision.datetimepickeredittext.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A text field that keeps a date and shows it as dd/MM/yyyy.
 */
public class DatePickerEditText extends EditText {

    private Calendar date;

    public DatePickerEditText(Context context) {
        super(context);
    }

    public DatePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the given date and shows it; null clears both.
     */
    public void setDate(Calendar date) {
        this.date = date;
        if (date == null) {
            setText("");
            return;
        }
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        format.setTimeZone(date.getTimeZone());
        setText(format.format(date.getTime()));
    }

    /**
     * Returns the date last given to setDate, or null if none was given.
     */
    public Calendar getDate() {
        return date;
    }
}
