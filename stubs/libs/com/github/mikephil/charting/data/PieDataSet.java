// Stand-in for MPAndroidChart (com.github.mikephil.charting), holding only what this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The slices of one pie with their label and display settings.
 */
public class PieDataSet {

    /**
     * Where a slice's text is placed.
     */
    public enum ValuePosition {
        OUTSIDE_SLICE
    }

    private final List<PieEntry> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float selectionShift;
    private ValuePosition xValuePosition;
    private float valueLinePart1OffsetPercentage;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values == null ? new ArrayList<PieEntry>() : values;
        this.label = label;
    }

    public void setSliceSpace(float space) {
        this.sliceSpace = space;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public void setXValuePosition(ValuePosition position) {
        this.xValuePosition = position;
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
        this.valueLinePart1OffsetPercentage = percentage;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public List<PieEntry> getValues() {
        return Collections.unmodifiableList(values);
    }
}
