/*
 * Sends a PUT request that updates the serial number of the record with a given id and reports the
 * result to a ResponseView. Callers set the auth token, id, serial number and Context, then call
 * attachView. attachView shows a loading dialog, logs the input and starts the request at once.
 * Just before executePut, the four values are copied into the use case. The call runs on the io
 * scheduler and is observed on the main thread. An HTTP error status reaches the view through
 * statusCode, and a delivered Response reaches it through getResponse.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import android.content.Context;
import android.util.Log;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductSerialNumberUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateProductSerialNumberPresenter implements Presenter<ResponseView> {
    private UpdateProductSerialNumberUsecase mUpdateProductSerialNumberUsecase;
    private ResponseView mResponseView;
    private String mAuthToken, id;
    private String serialNumber;

    /**
     * The Context is only stored here and passed to the use case in updateProductSerialNumber, so
     * set it before attachView.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    private Context mContext;

    public UpdateProductSerialNumberPresenter(UpdateProductSerialNumberUsecase updateProductSerialNumberUsecase) {
        this.mUpdateProductSerialNumberUsecase = updateProductSerialNumberUsecase;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    /**
     * This value and the serial number are read only when attachView runs. Setting them afterwards
     * does not change a request already sent.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void attachView(ResponseView responseView) {
        mResponseView = responseView;
        mResponseView.showDialogLoading();
        // The two values are joined with no separator, so serial "SN1" and id "42" give "SN142".
        // An unset value appears as "null". The string is used only for the debug log below.
        String input = serialNumber + id;
        Log.d("jhevhjvbjhervbhvbfrh", "" + input);
        updateProductSerialNumber();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    private void updateProductSerialNumber() {
        // The use case is filled in on every call, so it always sends the values this presenter
        // holds at that moment.
        mUpdateProductSerialNumberUsecase.setAuthToken(mAuthToken);
        mUpdateProductSerialNumberUsecase.setId(id);
        mUpdateProductSerialNumberUsecase.setSerialNumber(serialNumber);
        mUpdateProductSerialNumberUsecase.setmContext(mContext);
        mUpdateProductSerialNumberUsecase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        // The cast expects the Retrofit HttpException that carries the server's
                        // reply. Its status code, for example 404, goes to the view before the
                        // null result is returned.
                        HttpException httpException = (HttpException) throwable;
                        mResponseView.statusCode(httpException.response().code());
                        // RxJava 2 does not accept a null item, so this return leads to onError
                        // with a NullPointerException. After statusCode, the view then also gets
                        // showError.
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<Call>> value) {
                        Logger.LogDebug("Generic Presenter", "onNext");
                        // The dialog is closed only after the response is handed over, so the view
                        // sees the result while loading is still shown.
                        mResponseView.getResponse(value);
                        mResponseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.LogDebug("Generic Presenter", "onError");
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.LogDebug("Generic Presenter", "onComplete");
                    }
                });
    }

}
