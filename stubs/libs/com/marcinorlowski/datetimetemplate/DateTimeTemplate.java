// Stand-in for DateTimeTemplate (com.marcinorlowski.datetimetemplate), holding only what this app calls.
package com.marcinorlowski.datetimetemplate;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fills a template's %...% placeholders from a calendar, in the calendar's own time zone and the
 * default locale's names:
 * <ul>
 * <li>%yy% the full year, e.g. 2020</li>
 * <li>%MMM% the short month name, e.g. Jan</li>
 * <li>%MM% the full month name, e.g. January</li>
 * <li>%dd% the day of the month, two digits</li>
 * <li>%DD% the full day name, e.g. Monday</li>
 * <li>%hh% the hour of the day, 24-hour, two digits</li>
 * <li>%kk% the hour, 12-hour (1 to 12), two digits</li>
 * <li>%ii% the minutes, two digits</li>
 * <li>%AA% AM or PM, upper case</li>
 * </ul>
 * Any other text, including an unknown placeholder, is copied as it is.
 */
public final class DateTimeTemplate {

    private DateTimeTemplate() {
    }

    public static String format(Calendar calendar, String template) {
        if (calendar == null || template == null) {
            return template;
        }
        StringBuilder out = new StringBuilder(template.length() + 16);
        int i = 0;
        while (i < template.length()) {
            char c = template.charAt(i);
            int end = c == '%' ? template.indexOf('%', i + 1) : -1;
            if (end > i) {
                String value = placeholder(calendar, template.substring(i + 1, end));
                if (value != null) {
                    out.append(value);
                    i = end + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    /**
     * Returns the text for a placeholder name, or null if the name is not known.
     */
    private static String placeholder(Calendar calendar, String name) {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(Locale.getDefault());
        switch (name) {
            case "yy":
                return String.valueOf(calendar.get(Calendar.YEAR));
            case "MMM":
                return symbols.getShortMonths()[calendar.get(Calendar.MONTH)];
            case "MM":
                return symbols.getMonths()[calendar.get(Calendar.MONTH)];
            case "dd":
                return twoDigits(calendar.get(Calendar.DAY_OF_MONTH));
            case "DD":
                return symbols.getWeekdays()[calendar.get(Calendar.DAY_OF_WEEK)];
            case "hh":
                return twoDigits(calendar.get(Calendar.HOUR_OF_DAY));
            case "kk":
                int hour = calendar.get(Calendar.HOUR);
                return twoDigits(hour == 0 ? 12 : hour);
            case "ii":
                return twoDigits(calendar.get(Calendar.MINUTE));
            case "AA":
                return calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM";
            default:
                return null;
        }
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
