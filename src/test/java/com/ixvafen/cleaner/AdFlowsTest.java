/*
 * Runs the app's ad, remote config, web page and proxy flows against a loopback HttpServer that
 * answers every path with the string in served; AdManager.configUrl points at it before each test.
 * config() publishes a JSON body and blocks until AdManager has cached it. events() turns the
 * AdManager log lines captured by ShadowLog into event names for the assertions. The V2RayPoint,
 * the ProcessLifecycleOwner and AdManager are shared by all tests, so tearDown stops the core,
 * unhooks the lifecycle observer and resets the manager.
 */
package com.ixvafen.cleaner;

import static com.ixvafen.cleaner.TestHost.idle;
import static com.ixvafen.cleaner.TestHost.waitFor;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ixvafen.cleaner.ui.activity.StartActivity;
import com.ixvafen.cleaner.ui.activity.WebActivity;
import com.ixvafen.cleaner.ui.activity.WebDialogActivity;
import com.ixvafen.cleaner.ui.activity.file.FileActivity;
import com.ixvafen.cleaner.vpn.V2RayServiceManager;
import com.ixvafen.cleaner.vpn.V2RayTestService;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdManager;
import libv2ray.V2RayPoint;

/**
 * Ads, remote config, web pages and proxy servers on the ad SDK stand-ins, with the config served
 * and the proxy servers listening on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    private Application app;
    private HttpServer server;
    /**
     * The body sent for every request. It is volatile because the server's handler thread reads
     * what the test thread writes. It starts as an empty JSON object.
     */
    private volatile String served = "{}";
    /**
     * Counts the requests handled, so a test can wait for a fetch to reach the server even when
     * the reply is then rejected.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.freshAdManager();

        // Port 0 lets the system pick a free loopback port, which base() reads back. A backlog of
        // 0 selects the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One context at the root answers every path (config.json, page1.html, page2.html) with
        // the same body and status 200.
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = served.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the string length, so non-ASCII
            // bodies are sent whole.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // AdManager fetches from this static URL, so each test's config fetch reaches that test's
        // own server.
        AdManager.configUrl = base() + "/config.json";
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        // The core is one object for the whole process. Web pages open only while it runs, so a
        // loop left running would change the next test's flows.
        V2RayServiceManager.INSTANCE.getV2rayPoint().stopLoop();
        // The app-open test adds this observer to the shared process lifecycle; removing it keeps
        // later tests' lifecycle events from reaching it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.adManager);
        // Called in both setUp and tearDown, so every test starts and ends with the same reset.
        TestHost.freshAdManager();
    }

    @Test
    public void mainScreenShowsNativeBannerAndInterstitialFromConfigLists() throws Exception {
        config("{\"applovin_inter_ids_home\":[\"bad\",\"0123456789abcdef\"],\"app_native_ids_home\":[\"bad\",\"ca-app-pub-1/2\"]}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Back to the main screen: the interstitial loaded on opening now shows.
        main.pause().resume();

        // Entry 0 of each list fails to load, entry 1 serves.
        FrameLayout banner = main.get().findViewById(R.id.home_native);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The frame's first child is a TemplateView, so a native ad was placed and the frame is
        // not merely made visible.
        assertTrue(banner.getChildAt(0) instanceof TemplateView);
        assertTrue(events().contains("al_inter_display_1"));
        // prefs() reads the preferences file named after the package. The test only requires a
        // positive long under the screen's name after the interstitial flow.
        assertTrue(prefs().getLong("MainActivity", 0) > 0);
        // No proxy runs, so the main screen opened no web page.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void admobServesWhenAppLovinHasNoAdAndClickLimitStopsAds() throws Exception {
        config("{\"app_inter_ids_tools\":[\"bad\",\"ca-app-pub-1/2\"],\"app_inter_ids_home\":[\"ca-app-pub-1/3\"],"
                + "\"app_native_ids_main\":[\"ca-app-pub-1/4\"],\"click_limit\":\"1\"}");
        // FileActivity's setup already places one banner in native_view; the child count below
        // starts from it.
        FileActivity activity = Robolectric.buildActivity(FileActivity.class).setup().get();
        AdManager ads = AdManager.getInstance(activity);
        // AppLovin has no ad (its built-in ids fail): AdMob loads the other slot, then the home slot.
        ads.showInterstitial(activity, "tools");
        ads.showInterstitial(activity, "home");
        idle();
        // The slot loaded from the earlier list entry shows first, whatever the type.
        ads.showInterstitial(activity, "tools");
        ads.showInterstitial(activity, "tools");
        List<String> events = events();
        assertTrue(events.indexOf("admob_inter_display_tools_0") >= 0);
        // If tools_1 was never logged, its indexOf is -1 and this comparison fails, so the line
        // checks both that the event is present and the order.
        assertTrue(events.indexOf("admob_inter_display_tools_0") < events.indexOf("admob_inter_display_tools_1"));
        assertTrue(prefs().getLong("FileActivity", 0) > 0);

        // The screen's banner came; at the click limit a new one still takes its place, past it none does.
        FrameLayout frame = activity.findViewById(R.id.native_view);
        assertEquals(1, frame.getChildCount());
        View first = frame.getChildAt(0);
        ads.checkClickLimit(activity);
        ads.showBanner(activity, frame, "main");
        idle();
        // The count stays 1: the new banner replaces the old child instead of being added next to
        // it.
        assertEquals(1, frame.getChildCount());
        View second = frame.getChildAt(0);
        assertNotSame(first, second);
        ads.checkClickLimit(activity);
        ads.showBanner(activity, frame, "main");
        idle();
        assertSame(second, frame.getChildAt(0));
    }

    @Test
    public void appOpenAdLoadedOnForegroundLeadsFromSplashToMain() throws Exception {
        config("{\"app_open_ids\":[\"bad\",\"ca-app-pub-1/5\"]}");
        // Robolectric creates no manifest provider at start: do what Android does for the process
        // lifecycle's, on a fresh process lifecycle (it is one object, observed by earlier tests' apps).
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        // A new registry starts in INITIALIZED, and the counters and sent flags below are those of
        // a process with no started activity. The first activity start then moves it to STARTED
        // and notifies adManager.
        LifecycleRegistry registry = new LifecycleRegistry(owner);
        registry.addObserver(MyApplication.adManager);
        set(ProcessLifecycleOwner.class, owner, "mRegistry", registry);
        set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
        // Creates the lifecycle-process initializer under the authority the manifest would give
        // it. That attaches ProcessLifecycleOwner to the application's activity callbacks.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");

        // First start: coming to the foreground loads the ad (entry 0 fails, entry 1 loads).
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        // 200 ms of main-looper time lets the ad load's callbacks posted to the main thread run.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertTrue(MyApplication.adManager.isAdAvailable());
        first.pause().stop().destroy();
        // One second covers ProcessLifecycleOwner's delayed pause and stop dispatch, so the
        // process counts as background before the next start.
        ShadowLooper.idleMainLooper(1, SECONDS);
        // Drops intents sent by the first splash, so the next read returns the second splash's
        // launch.
        shadowOf(app).clearNextStartedActivities();

        // Next start: the ad shows over the splash, and its close leads to the main screen.
        ActivityController<StartActivity> second = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity splash = second.get();
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ixvafen.cleaner.main", next.getAction());
        assertEquals(MainActivity.class.getName(), next.resolveActivity(app.getPackageManager()).getClassName());
        assertTrue(splash.isFinishing());

        // The main screen comes up, then the splash is destroyed: the next ad shows over the main screen.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        second.pause().stop().destroy();
        assertTrue(MyApplication.adManager.isAdAvailable());
        // ShadowLog keeps every show logged so far, so the count before the call is taken and
        // exactly one more is expected.
        int shown = Collections.frequency(events(), "admob_openad_show");
        MyApplication.adManager.showAdIfAvailable();
        assertEquals(shown + 1, Collections.frequency(events(), "admob_openad_show"));
    }

    @Test
    public void splashFetchesRemoteConfigAndCachesIt() throws Exception {
        // close_time is a JSON number here but is awaited as "5", so getConfig returns values in
        // string form.
        served = "{\"close_time\":5,\"webUrl\":\"http://127.0.0.1/a\",\"app_inter_ids_home\":[\"a\",\"b\"]}";
        Robolectric.buildActivity(StartActivity.class).setup();
        AdManager ads = AdManager.getInstance(app);
        waitFor(() -> "5".equals(ads.getConfig("close_time", null)));
        assertEquals("http://127.0.0.1/a", ads.getConfig("webUrl", "def"));
        assertEquals("def", ads.getConfig("missing", "def"));
        assertEquals("b", ads.getConfigListItem("app_inter_ids_home", 1));
        // An index past the list's end and a key whose value is not a list both give an empty
        // string, not null or an exception.
        assertEquals("", ads.getConfigListItem("app_inter_ids_home", 2));
        assertEquals("", ads.getConfigListItem("webUrl", 0));

        // A failed fetch keeps what was cached.
        served = "not json";
        int before = requests.get();
        // Null callback. The fetch runs off the test thread, hence the wait on the request
        // counter.
        ads.fetchRemoteConfig(null);
        waitFor(() -> requests.get() > before);
        // The counter rises when the request arrives, before the reply is parsed. The pause gives
        // the failing parse time to run before the cached value is checked.
        Thread.sleep(300);
        assertEquals("5", ads.getConfig("close_time", null));
    }

    @Test
    public void webPagesOpenWhileProxyRunsAndCloseAfterCountdown() throws Exception {
        String page = base() + "/page1.html";
        // close_time "2" sets the WebActivity countdown checked at the end; the AppLovin id gives
        // the "tools" slot an interstitial to load.
        config("{\"webUrl\":\"" + page + "\",\"close_time\":\"2\",\"applovin_inter_ids_tools\":[\"0123456789abcdef\"]}");
        V2RayPoint point = V2RayServiceManager.INSTANCE.getV2rayPoint();
        // Running the shared core directly with an empty JSON config is enough for the following
        // flows to treat the proxy as running.
        point.setConfigureFileContent("{}");
        point.runLoop(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity started WebActivity on webUrl during setup; the intent is kept to launch
        // that page below.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        AdManager ads = AdManager.getInstance(main);
        ads.showWebDialogOrAd(main, "tools");
        // While the proxy runs, showWebDialogOrAd opens WebDialogActivity instead of an ad.
        assertEquals(WebDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Without the proxy: an interstitial (loaded by the first call, shown by the second), no page.
        point.stopLoop();
        ads.showWebDialogOrAd(main, "tools");
        idle();
        ads.showWebDialogOrAd(main, "tools");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(prefs().getLong("MainActivity", 0) > 0);

        // Animations run only as the clock is moved on, so the countdown can be watched.
        ShadowChoreographer.setPaused(true);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());
        // A link followed: the shadow keeps the history it is given.
        shadowOf(activity.webView).pushEntryToHistory(page);
        shadowOf(activity.webView).pushEntryToHistory(base() + "/page2.html");
        // back() sends a down and an up event. With a second page in history, Back goes back once
        // instead of closing.
        back(activity);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertEquals(page, activity.webView.getUrl());
        // No page to go back to: Back leaves the page open until the close_time (2 s) countdown ends.
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        back(activity);
        assertFalse(activity.isFinishing());
        // At 1.5 s the 2 s countdown is still running, so Back does nothing and the close view
        // stays hidden.
        assertNotEquals(View.VISIBLE, activity.closeView.getVisibility());
        // Another five seconds takes the clock well past the countdown's end, so the close view
        // shows and the next Back finishes the activity.
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals(View.VISIBLE, activity.closeView.getVisibility());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstProxyServerThatAnswersIsSelectedAndStarted() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // A listening socket accepts TCP connections into its backlog even though accept is never
        // called, so this server counts as answering.
        try (ServerSocket open = new ServerSocket(0, 1, loopback)) {
            int closedPort;
            // Bound and closed at once: the port is then free, so a connect to it is refused.
            try (ServerSocket closed = new ServerSocket(0, 1, loopback)) {
                closedPort = closed.getLocalPort();
            }
            JSONArray servers = new JSONArray()
                    .put(new JSONObject().put("name", "closed").put("config", v2ray(closedPort)))
                    .put(new JSONObject().put("name", "open").put("config", v2ray(open.getLocalPort())));
            // vpn_servers is the only key, so config() waits until that whole array is cached.
            config(new JSONObject().put("vpn_servers", servers).toString());
            Robolectric.buildActivity(StartActivity.class).setup();

            // The splash started the test service once per server; the closed port refuses at once.
            ServiceController<V2RayTestService> service = Robolectric.buildService(V2RayTestService.class).create();
            // Each startCommand takes the next service intent the splash started, in order: first
            // the closed server, then the open one, with start ids 1 and 2.
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
            Thread.sleep(300);
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            V2RayPoint point = V2RayServiceManager.INSTANCE.getV2rayPoint();
            waitFor(point::getIsRunning);
            assertEquals("open", MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).decodeString("SELECTED_SERVER"));
            // The running config is the open server's, so the refused server was skipped.
            assertEquals(v2ray(open.getLocalPort()), point.getConfigureFileContent());
            // The proxy rule points at the socks inbound port that v2ray() declares (10808), not
            // at the tested server's port.
            waitFor(() -> "127.0.0.1:10808".equals(AdManager.getInstance(app).getProxyRule()));
        }
    }

    private static String v2ray(int port) {
        return "{\"inbounds\":[{\"port\":10808,\"protocol\":\"socks\"}],\"outbounds\":[{\"protocol\":\"vmess\","
                + "\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":" + port + "}]}}]}";
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Serves json as the remote config and waits until the app has cached its first value.
     */
    private void config(String json) throws Exception {
        served = json;
        JSONObject object = new JSONObject(json);
        // Only the first key the JSONObject iterates is awaited; the remaining keys are expected
        // to arrive with the same fetch.
        String key = object.keys().next();
        // The wait compares with String.valueOf of the parsed value, so getConfig must return the
        // same string form: "2" for the string "2", and the JSON text for an array.
        String value = String.valueOf(object.get(key));
        AdManager.getInstance(app).fetchRemoteConfig(null);
        waitFor(() -> value.equals(AdManager.getInstance(app).getConfig(key, null)));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Each AdManager log line is an event. Stripping the "event: " prefix leaves names such as
     * admob_openad_show; lines without the prefix are kept unchanged.
     */
    private static List<String> events() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdManager")) {
            names.add(item.msg.replace("event: ", ""));
        }
        return names;
    }

    /**
     * Both down and up are sent because Activity triggers its Back handling on the key-up of a
     * tracked Back press.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Writes a private field by reflection, as used for ProcessLifecycleOwner's internal state. It
     * throws NoSuchFieldException if the name is absent.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
