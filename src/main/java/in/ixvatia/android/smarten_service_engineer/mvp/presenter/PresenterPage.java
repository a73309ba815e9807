/*
 * Same lifecycle contract as Presenter, but attachView takes a ResponseViewPage whatever type
 * argument R the implementer chooses.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseViewPage;
import in.ixvatia.android.smarten_service_engineer.mvp.view.View;

public interface PresenterPage<R extends View> {

    void attachView(ResponseViewPage Mresponseview);

    void onStart();

    void onStop();

    void onPause();

    void onCreate();

}
