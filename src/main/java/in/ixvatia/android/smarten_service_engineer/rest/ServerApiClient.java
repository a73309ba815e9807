package in.ixvatia.android.smarten_service_engineer.rest;

import in.ixvatia.android.smarten_service_engineer.BuildConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ErrorResponse;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateDeserializer;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateSerializer;

import java.io.IOException;
import java.text.DateFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Lazily created holder for the Retrofit service interface that the rest of the app shares.
 */
public class ServerApiClient {

    private static ServerApiClient uniqInstance;

    private static RestApiService retrofit_requestInterface;

    public static ServerApiClient getInstance()
    {
        if(uniqInstance == null)
        {
            return uniqInstance = new ServerApiClient ();
        }
        else
            return uniqInstance;
    }

    /**
     * Every call rebuilds the HTTP client and the Retrofit instance, and replaces the shared
     * interface before returning it.
     */
    public static RestApiService getApi(){

        if (uniqInstance == null){
            getInstance();
        }

        uniqInstance.getRetrofitApiClient();

        return retrofit_requestInterface;
    }

    private void getRetrofitApiClient() {
        try {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Only request/response lines are logged so tokens and credentials stay out of the log
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Connect and read each wait up to 100 seconds before the call fails with a timeout.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)

                    .addInterceptor(loggingInterceptor).build();

            // Converter order matters. Retrofit asks factories in the order they were added, and
            // Gson accepts any type, so scalars must come first to handle plain String and
            // primitive bodies.
            Retrofit retroFit = new Retrofit.Builder()
                .baseUrl(BuildConfig.SERVER_URL).client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(buildGsonConverterFactory())

                .build();
            retrofit_requestInterface = retroFit.create(RestApiService.class);
        } catch (Exception e) {

        }

    }

    private static GsonConverterFactory buildGsonConverterFactory() {

        return GsonConverterFactory.create(buildGsonConverter());
    }

    /**
     * The message of a failed reply's error body, or the fallback when the body is empty,
     * unreadable or has no message.
     */
    public static String errorMessage(Response<?> response, String fallback) {
        try {
            ErrorResponse errorResponse = buildGsonConverter().fromJson(response.errorBody().string(), ErrorResponse.class);
            if (errorResponse != null && errorResponse.getMessage() != null) {
                return errorResponse.getMessage();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return fallback;
    }

    public static Gson buildGsonConverter() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateSerializer());
        // This applies to java.util.Date fields only. DateTime goes through the adapters
        // registered above.
        gsonBuilder.setDateFormat(DateFormat.LONG);
        return gsonBuilder.create();
    }

}
