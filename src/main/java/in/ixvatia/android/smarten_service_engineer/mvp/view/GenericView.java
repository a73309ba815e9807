/*
 * Marker view interface typed by payload T; it adds nothing to View.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.view;

public interface GenericView<T> extends View {

}
