/*
 * Sends a PUT through a use case from the dialogs package, carrying an id and a concern id, and
 * gives the Retrofit response to a ResponseView. The token and both ids are set first, and
 * attachView then shows a loading dialog and starts updatePrimaryConcern right away. The request
 * is subscribed on the RxJava io scheduler and observed on the Android main thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.dialogs.UpdatePrimaryConcernUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class UpdatePrimaryConcernPresenter implements Presenter<ResponseView>{

    private UpdatePrimaryConcernUseCase mUpdatePrimaryConcernUseCase;
    private String authToken;
    private String id;
    /**
     * Like id and authToken, this is read only when the request starts, so it must be set before
     * attachView.
     */
    private String concernId;
    private ResponseView mResponseView;

    public UpdatePrimaryConcernPresenter(UpdatePrimaryConcernUseCase updatePrimaryConcernUseCase) {
        this.mUpdatePrimaryConcernUseCase = updatePrimaryConcernUseCase;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setConcernId(String concernId) {
        this.concernId = concernId;
    }

    @Override
    public void attachView(ResponseView mResponseView) {
        this.mResponseView = mResponseView;
        this.mResponseView.showDialogLoading();
        updatePrimaryConcern();
    }

    private void updatePrimaryConcern() {
        mUpdatePrimaryConcernUseCase.setAuthToken(authToken);
        mUpdatePrimaryConcernUseCase.setId(id);
        mUpdatePrimaryConcernUseCase.setConcernId(concernId);

        mUpdatePrimaryConcernUseCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, Response<ApiResponse<Call>>>() {
                    // Maps every error to null without reading it, and because RxJava 2 refuses
                    // null items, the stream goes to onError.
                    @Override
                    public Response<ApiResponse<Call>> apply(Throwable throwable) {
                        return null;
                    }
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<Call>>>() {
                    // Hands the response to the view and only then closes the dialog opened in
                    // attachView.
                    @Override
                    public void onNext(Response<ApiResponse<Call>> response) {
                        mResponseView.getResponse(response);
                        mResponseView.dismissDialogLoading();
                    }

                    // No status code is reported on this path: only showError runs, and
                    // dismissDialogLoading is not called.
                    @Override
                    public void onError(Throwable e) {
                        mResponseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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
}
