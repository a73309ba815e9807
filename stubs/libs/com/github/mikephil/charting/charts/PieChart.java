// Stand-in for MPAndroidChart (com.github.mikephil.charting), holding only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;

/**
 * A plain view that keeps the pie data and settings it is given. It draws nothing of its own.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private PieData data;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private int entryLabelColor;
    private float entryLabelTextSize;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /**
     * Returns the data last given to setData, or null if none was given.
     */
    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }
}
