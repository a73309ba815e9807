/*
 * Turns millisecond timestamps, Date objects and "yyyy-MM-dd HH:mm:ss" strings into display text
 * in the device's default time zone through Calendar.getInstance. Some methods build the text by
 * hand from Calendar fields, using the short month names from theMonth. Others pass the Calendar
 * to DateTimeTemplate patterns. A null Date, a zero timestamp in most long overloads, or an
 * unparseable string yields null instead of text.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util;

import com.marcinorlowski.datetimetemplate.DateTimeTemplate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateConvertor {

    /**
     * month is a Calendar.MONTH value, which counts from 0, so 0 gives "Jan" and 11 gives "Dec";
     * any index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    private static String theMonth(int month) {
        String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        return monthNames[month];
    }

    /**
     * Unlike the other long overloads, zero is not treated as missing and is formatted as the
     * epoch in the local zone.
     */
    public static String showDate(long date) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date);
        return DateTimeTemplate.format(cal1, "%MMM% %dd%, %yy% %hh%:%ii%");

    }

    public static String showDate(Date date) {
        if (date == null)
            return null;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date.getTime());
        // The hour is 24-hour and unpadded while minutes are padded to two digits, so month index
        // 2, day 5, hour 9 and minute 7 give "Mar 5, <year> 9:07".
        return theMonth(cal1.get(Calendar.MONTH )) +" "+ cal1.get(Calendar.DATE)+", "+cal1.get(Calendar.YEAR)+" "+cal1.get(Calendar.HOUR_OF_DAY)+":"+String.format("%02d",cal1.get(Calendar.MINUTE));

    }
    public static String showOnlyTime(Date date) {
        if (date == null)
            return null;
        Calendar cal1 = Calendar.getInstance();

        cal1.setTimeInMillis(date.getTime());
        // For 14:05 this gives "14:05 Hrs.", and an hour of 9 stays "9:05 Hrs." without a leading
        // zero.
        return cal1.get(Calendar.HOUR_OF_DAY)+":"+String.format("%02d",cal1.get(Calendar.MINUTE)) +" Hrs.";

    }

    public static String showDDMonthYear(Date date) {
        if (date == null)
            return null;

        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date.getTime());
        // The day is unpadded, so the fifth of March reads "5/Mar/<year>".
        return cal1.get(Calendar.DATE)+"/"+theMonth(cal1.get(Calendar.MONTH ))+"/"+cal1.get(Calendar.YEAR);

    }
    public static String showOnlyDate(long date) {
        if (date==0)
            return null;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date);
        return theMonth(cal1.get(Calendar.MONTH )) +" "+ cal1.get(Calendar.DATE)+", "+cal1.get(Calendar.YEAR);

    }

    public static String showOnlyDate(String date) {
        String dateS = null;
        try {
            String string = date;
            // parse reads from the start of the string and can stop before its end, so text after
            // the seconds is ignored; a string that does not fit the pattern throws
            // ParseException, and the method returns null.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = format.parse(string);
            DateFormat dfDate = new SimpleDateFormat("dd MMM, yyyy");

            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(date1.getTime());
            dateS = dfDate.format(date1);
        } catch (ParseException e) {
            return null;

        }
        return dateS;

    }
    public static String showOnlyTime(String date) {
        String dateS = null;
        try {
            String string = date;
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = format.parse(string);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(date1.getTime());
            dateS = DateTimeTemplate.format(cal1, "%hh%:%ii%");
        } catch (ParseException e) {
            return null;
        }
        return dateS;

    }
    /**
     * A zero timestamp means no time and returns null.
     */
    public static String showOnlyTime(long date) {
        if (date==0)
            return null;
        String dateS = null;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date);
        dateS = DateTimeTemplate.format(cal1, "%kk%:%ii% %AA%");
        return dateS;

    }

    public static String showOnlyDateAndDay(long date) {
        if (date==0)
            return null;
        String dateS = null;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date);
        dateS = DateTimeTemplate.format(cal1, "%DD%, %MM% %dd%");
        return dateS;

    }

}
