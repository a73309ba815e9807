package in.ixvatia.android.smarten_service_engineer.utils.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;

import in.ixvatia.android.smarten_service_engineer.BuildConfig;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateVersionListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks up the version name the app store holds for this app, and tells the listener whether it
 * differs from the installed one. The store is asked at the server address the build sets.
 */
public class GooglePlayStoreAppVersionNameLoader extends AsyncTask<Void, Void, String> {

    private final Context mContext;
    private final UpdateVersionListener mListener;

    public GooglePlayStoreAppVersionNameLoader(Context context, UpdateVersionListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        Request request = new Request.Builder()
                .url(BuildConfig.SERVER_URL + "store/version?id=" + mContext.getPackageName())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            ApiResponse<String> body = ServerApiClient.buildGsonConverter().fromJson(response.body().string(),
                    new TypeToken<ApiResponse<String>>() { }.getType());
            return body.isSuccess() ? body.getobject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String storeVersionName) {
        mListener.onGetResponse(storeVersionName != null && !storeVersionName.equals(BuildConfig.VERSION_NAME));
    }
}
