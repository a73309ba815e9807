/*
 * Sends a PUT request that updates a product and hands the outcome to a ResponseView. The caller
 * sets the auth token and query, then calls attachView, which shows a loading dialog and starts
 * the request at once. Just before executePut, both values are copied into the use case. The
 * request runs on the io scheduler, and its result comes back on the Android main thread, where
 * the view gets the Retrofit Response and the dialog is closed.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.presenter;

import in.ixvatia.android.smarten_service_engineer.domain.UpdateProductUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class UpdateProductPresenter implements Presenter<ResponseView> {
	private UpdateProductUseCase mUpdateProductUseCase;
	private ResponseView mResponseView;
	private String mAuthToken;
	private String mQuery;
	public UpdateProductPresenter(UpdateProductUseCase updateProductUseCase) {
		this.mUpdateProductUseCase=updateProductUseCase;
	}

	public void setmUpdateProductUseCase(UpdateProductUseCase mUpdateProductUseCase) {
		this.mUpdateProductUseCase = mUpdateProductUseCase;
	}

	/**
	 * Read only when attachView starts the request, so it must be set before attachView. A change
	 * made later does not reach a request that is already running.
	 */
	public void setmAuthToken(String mAuthToken) {
		this.mAuthToken = mAuthToken;
	}

	public void setmQuery(String mQuery) {
		this.mQuery = mQuery;
	}

	@Override
	public void attachView(ResponseView responseView) {
		mResponseView=responseView;
		// The dialog opens before the request starts and is closed only in onNext, after the view
		// has received the response.
		mResponseView.showDialogLoading();
		getProductOption();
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

	private void getProductOption() {
		mUpdateProductUseCase.setmAuthToken(mAuthToken);
		mUpdateProductUseCase.setQuery(mQuery);
		// subscribeOn moves the network call off the main thread. observeOn brings the callbacks
		// back to the main thread, so the view can touch UI there.
		mUpdateProductUseCase.executePut()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())

				.onErrorReturn(new Function<Throwable, Response<ApiResponse<PageList<ReplacementProduct>>>>() {
					@Override
					public Response<ApiResponse<PageList<ReplacementProduct>>> apply(Throwable throwable) throws Exception {
						// Every error is mapped to null. RxJava 2 does not accept null items, so
						// the observer's onError gets a NullPointerException and showError runs
						// instead of onNext.
						return null;
					}
				})
				.subscribe(new DisposableObserver<Response<ApiResponse<PageList<ReplacementProduct>>>>() {
					@Override
					public void onNext(Response<ApiResponse<PageList<ReplacementProduct>>> value) {
						// The whole Response is passed on, so the view can read both the HTTP
						// status and the ApiResponse body.
						mResponseView.getResponse(value);
						mResponseView.dismissDialogLoading();
					}

					@Override
					public void onError(Throwable e) {
						mResponseView.showError();
					}

					@Override
					public void onComplete() {

					}
				});
	}
	
}
