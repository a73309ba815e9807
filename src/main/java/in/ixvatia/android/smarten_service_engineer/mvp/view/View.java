/*
 * Base callbacks shared by every view: status code delivery, showing and dismissing the loading
 * dialog, and error display.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.view;

public interface View {

    void statusCode(int statusCode);

    void showDialogLoading();

    void dismissDialogLoading();

    void showError();

}
