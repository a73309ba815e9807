package in.ixvatia.android.smarten_service_engineer.datetimepicker;

import android.view.View;

/**
 * Interface for a callback when a year is selected
 */
public interface OnYearSelectedListener {
    /**
     * Called with the view that was picked and the chosen year.
     */
    void onYearSelected(View view, int year);
}
