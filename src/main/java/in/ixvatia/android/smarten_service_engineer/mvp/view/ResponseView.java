/*
 * View callback that receives the raw Retrofit Response, so implementers must check the HTTP
 * status and body themselves.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.view;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;

import retrofit2.Response;

public interface ResponseView<T> extends GenericView<T> {

    void getResponse(Response<ApiResponse<T>> response);
}
