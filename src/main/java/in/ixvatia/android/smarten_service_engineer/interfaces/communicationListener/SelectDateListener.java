/*
 * Callback delivering a chosen date, with isFrom telling whether it is the from date.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import org.joda.time.DateTime;

public interface SelectDateListener {
    void updateSelectedDate(boolean isFrom, DateTime selectedDate);
}
