/*
 * View callback for a page of lead remarks that is handed an already unwrapped ApiResponse, not a
 * Retrofit Response, so no HTTP response comes with it.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.view;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LeadRemarksResponse;

public interface ResponseViewPage extends View {

    void getResponsePage(ApiResponse<LeadRemarksResponse> response);
}
