// Stand-in for MPAndroidChart (com.github.mikephil.charting), holding only what this app calls.
package com.github.mikephil.charting.utils;

/**
 * The chart's drawing area. The app only passes it through a formatter, so it holds nothing.
 */
public class ViewPortHandler {
}
