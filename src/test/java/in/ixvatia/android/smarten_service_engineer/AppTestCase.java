package in.ixvatia.android.smarten_service_engineer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.squareup.picasso.PicassoProvider;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginData;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LoginRequest;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;
import stubserver.StubServer;

/**
 * Starts the stand-in server (fresh seed data) at the address the build gave the app, for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(URI.create(BuildConfig.SERVER_URL).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        RxJavaPlugins.reset();
    }

    /** Holds the requests made from now on until the returned scheduler runs them, as a slow network would. */
    protected static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        return held;
    }

    /** Logs in through the app's own API and stores the session as LoginActivity does. */
    protected LoginData login() {
        Response<ApiResponse<LoginData>> response = ServerApiClient.getApi()
                .postLoginData("login", null, new LoginRequest("engineer", "secret123")).blockingFirst();
        LoginData data = response.body().getobject();
        PrefManager.setAuthToken(data.getAuthToken());
        PrefManager.setUserLogin(true);
        PrefManager.setBaseEmployee(data.getEmployee());
        return data;
    }

    /** Logs in and hands one of the engineer's open calls to a screen as the job lists do: its JSON in "callDetail". */
    protected Intent callIntent(Class<? extends Activity> screen, String callId) {
        String engineerId = login().getEmployee().getId();
        Call call = ServerApiClient.getApi().getOpenCalls(PrefManager.getAuthToken(), CALL_STATUS.OPEN, engineerId, 1000, 0)
                .blockingFirst().body().getobject().getContent().stream()
                .filter(c -> c.getId().equals(callId)).findFirst().get();
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("callDetail", ServerApiClient.buildGsonConverter().toJson(call, Call.class));
    }

    /** Opens a screen on one of the engineer's open calls, with Picasso's provider started for its photos. */
    protected <T extends Activity> T openCall(Class<T> screen, String callId) {
        Intent intent = callIntent(screen, callId);
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (requests
     * run on background threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A click, then the main looper runs: ButterKnife's debouncing takes clicks again only after that. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts a person sees in a view tree. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            texts.add(text.isEmpty() && textView.getHint() != null ? "[" + textView.getHint() + "]" : text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
