/*
 * Contract for the presenters: attachView takes the view, plus four lifecycle callbacks.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.mvp.view.GenericView;

public interface Presenter<T extends GenericView> {

    void attachView(T Mresponseview);

    void onStart();

    void onStop();

    void onPause();

    void onCreate();

}
