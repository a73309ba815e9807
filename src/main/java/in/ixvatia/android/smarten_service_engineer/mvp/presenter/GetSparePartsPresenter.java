/*
 * Fetches spare parts for a list of ids through the use case's PUT call and delivers the response
 * to a view typed for ArrayList<SparePart>. Set the auth token and the id list before attachView,
 * because attaching shows the loading dialog and sends the request immediately. Failures are
 * handled by onErrorResumeNext, which turns any upstream error into an empty stream. The observer
 * then sees completion rather than an error. Work runs on the IO scheduler, and callbacks run on
 * the Android main thread.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.GetSparePartsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class GetSparePartsPresenter implements Presenter<ResponseView<ArrayList<SparePart>>> {
    private ResponseView<ArrayList<SparePart>> responseView;
    private GetSparePartsUseCase useCase;
    private String authToken;
    private ArrayList<String> sparePartIds;

    public GetSparePartsPresenter(GetSparePartsUseCase useCase) {
        this.useCase = useCase;

    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Stores a reference to the caller's list, which is passed to the use case only when
     * attachView starts the request.
     */
    public void setSparePartIds(ArrayList<String> sparePartIds) {
        this.sparePartIds = sparePartIds;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(ResponseView<ArrayList<SparePart>> view) {
        responseView = view;
        responseView.showDialogLoading();
        responsePutData();
    }

    private void responsePutData() {
        useCase.setAuthToken(authToken);
        useCase.setSparePartIds(sparePartIds);
        useCase.executePut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    // showError runs here, and then Observable.empty() ends the stream normally.
                    // After that, onNext is skipped, onComplete runs and does nothing, and
                    // dismissDialogLoading is not called on this path.
                    responseView.showError();
                    return Observable.empty();
                })
                .subscribe(new DisposableObserver<Response<ApiResponse<ArrayList<SparePart>>>>() {
                    @Override
                    public void onNext(Response<ApiResponse<ArrayList<SparePart>>> response) {
                        // A successful response is handed to the view, and only then is the
                        // loading dialog dismissed.
                        responseView.getResponse(response);
                        responseView.dismissDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        responseView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
