/*
 * AsyncTask declared to yield a MaterialCalendarView; its background step does no work and returns
 * null.
 */
package com.kunzisoft.switchdatetime;

import android.os.AsyncTask;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ChangeYearCalendarTask extends AsyncTask<Void, Void, MaterialCalendarView> {

    @Override
    protected MaterialCalendarView doInBackground(Void... params) {
        return null;
    }
}
