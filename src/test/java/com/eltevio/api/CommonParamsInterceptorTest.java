/*
 * Checks what CommonParamsInterceptor does to calls: the shared query fields taken from
 * SharedPreferences, the Cache-Control on replies online and offline, the CrashReport data left
 * after a failed reply, a failing bodiless GET passing through, and a ForbiddenEvent for a
 * non-empty auth_action.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import rx.Observable;

public class CommonParamsInterceptorTest extends ApiTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> forbidden = new ArrayList<>();

    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        forbidden.add(event.getAuthAction());
    }

    /** The HTTP error that the subscriber got for a reply of the given code. */
    private HttpException error(int code, Observable<?> reply) {
        try {
            send(new MockResponse().setResponseCode(code).addHeader("Pragma", "no-cache"), reply);
        } catch (HttpException e) {
            assertEquals(code, e.code());
            return e;
        }
        throw new AssertionError("no error");
    }

    @Test
    public void sharedFieldsTravelInTheQuery() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("session_id", "sid").putString("udid", "dev1").putString("ibg_kind", "kind")
                .putInt("ibg_version", 7).putString("net_status", "wifi").putString("gps_lat", "30.5")
                .putString("gps_lng", "114.3").putString("address", "town").commit();
        assertEquals(AppInfoData.class, send(new MockResponse().setBody("{}"), api.getAppInfo("k")).getClass());
        // The field order is fixed: s_ibg_ver carries the int 7 as text, addr sits between gps_lat
        // and gps_lng, and s_client comes last with Constants.XQ_INNER_VER.
        assertEquals("POST " + A + "app/app_info&secret_key=YOUR_SECRET_KEY&s_id=sid&s_udid=dev1"
                + "&s_ibg_kind=kind&s_ibg_ver=7&s_net_status=wifi&gps_lat=30.5&addr=town&gps_lng=114.3"
                + "&s_client=1.0 HTTP/1.1", server.takeRequest().getRequestLine());
    }

    @Test
    public void cacheHeadersOnlineAndOffline() {
        Headers online = error(404, api.getAppInfo("k")).response().headers();
        assertEquals("public, max-age=30", online.get("Cache-Control"));
        assertNull(online.get("Pragma"));

        // With no active network, NetworkUtils.isNetworkAvailable returns false, so the next call
        // is made offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Headers offline = error(504, api.getAppInfo("k")).response().headers();
        // max-stale is in seconds, so 2419200 accepts a cached reply up to 28 days old.
        assertEquals("public, only-if-cached, max-stale=2419200", offline.get("Cache-Control"));
        // The one request is the online call; the 504 that error queued stays unused, so the 504
        // the subscriber got never came from the server.
        assertEquals("forced to the cache, nothing more reaches the server", 1, server.getRequestCount());
    }

    @Test
    public void failedReplyIsReportedAndReachesTheSubscriber() throws Exception {
        error(500, api.sendSmsCode2("key1"));
        String line = received(A + "sms/send_c_sms2").getRequestLine();
        // Checks that the failed reply left a scene tag in CrashReport, along with the full
        // request URL, which is matched against the recorded request line.
        assertEquals(11407, CrashReport.getUserSceneTagId(context));
        assertEquals(line, "POST " + CrashReport.getUserData(context, "url") + " HTTP/1.1");
    }

    @Test
    public void failedBodilessRequestReachesTheCaller() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        // A fresh client with only the interceptor and a GET with no body tests the interceptor
        // outside Retrofit; a 404 must still come back as a response, not as an exception.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
            assertEquals(404, response.code());
        }
    }

    @Test
    public void authActionPostsForbiddenEventWhenNotEmpty() {
        // The synchronous call adapter runs each call on the test thread, and the subscriber uses
        // EventBus's default posting thread mode, so events land in forbidden before each send
        // returns.
        EventBus.getDefault().register(this);
        try {
            send(new MockResponse().setBody("{}").addHeader("auth_action", "relogin"), api.getAppInfo("k"));
            send(new MockResponse().setBody("{}").addHeader("auth_action", ""), api.getAppInfo("k"));
            send(new MockResponse().setBody("{}"), api.getAppInfo("k"));
        } finally {
            // Unregistered in finally so that a failed send does not leave this instance on the
            // process-wide default bus.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of("relogin"), forbidden);
    }
}
