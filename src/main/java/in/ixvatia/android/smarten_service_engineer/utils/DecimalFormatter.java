/*
 * Formats chart value labels with grouping separators and exactly two decimals, so 1234.5 is drawn
 * as "1,234.50" and 0.5 as "0.50"; the entry, data set index and view port are ignored.
 */
package in.ixvatia.android.smarten_service_engineer.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class DecimalFormatter implements IValueFormatter {
    private DecimalFormat mFormat;

    public DecimalFormatter(){
        mFormat = new DecimalFormat("###,###,##0.00");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
            ViewPortHandler viewPortHandler) {
        return ""+mFormat.format(value);
    }

}
