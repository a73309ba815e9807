// Stand-in for MPAndroidChart (com.github.mikephil.charting), holding only what this app calls.
package com.github.mikephil.charting.data;

/**
 * One value of a chart.
 */
public class Entry {

    private final float value;

    public Entry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
