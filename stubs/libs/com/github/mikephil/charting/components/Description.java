// Stand-in for MPAndroidChart (com.github.mikephil.charting), holding only what this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description label; only whether it is shown is kept.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
