// Stand-in for MPAndroidChart (com.github.mikephil.charting), holding only what this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * The data of a pie chart: one data set and the formatter for its values.
 */
public class PieData {

    private final PieDataSet dataSet;
    private IValueFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
