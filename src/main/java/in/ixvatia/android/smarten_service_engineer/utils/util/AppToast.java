/*
 * Shows a short toast unless the last one made here is still visible, in which case the message is
 * dropped; on the first call the null field makes getView throw, and the catch path creates and
 * shows it.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util;

import android.content.Context;
import android.widget.Toast;

public class AppToast {
    private static Toast toast;

    public static void showToast(Context context, String message) {
        try {
            if (!toast.getView().isShown()) {
                toast = toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            toast = toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
