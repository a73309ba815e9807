package in.ixvatia.android.smarten_service_engineer.utils.dialog;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * One progress dialog at a time, held statically so any screen can dismiss the one it showed.
 */
public class ShowDialog {

    private static SweetAlertDialog sweetAlertDialog;

    public static void showSweetDialog(Context context, String title, String content, int type) {
        dismissSweetDialog();
        sweetAlertDialog = new SweetAlertDialog(context, type);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(content);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    public static void dismissSweetDialog() {
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismissWithAnimation();
        }
        sweetAlertDialog = null;
    }

    /**
     * A failed request never dismisses its progress dialog, so the error replaces it.
     */
    public static void showErrorDialog(Context context, String message) {
        dismissSweetDialog();
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText(message)
                .show();
    }
}
