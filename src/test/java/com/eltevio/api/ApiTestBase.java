/*
 * Gives each API test a fresh MockWebServer on a free local port and points the JVM's http proxy
 * properties at it, so the shared ApiClient's plain-HTTP calls reach it whatever host they name.
 * Because calls go through a proxy, each recorded request line carries the absolute URL, which is
 * what received matches against.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.Constants;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * Runs the app's own client against MockWebServer, the stand-in for the app's server, which the
 * JVM's http proxy points every call at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestBase {

    /** The start of a relative service path's URL; the action follows. */
    static final String A = Constants.BASE_URL + "nvxingsihuluntan?action=";

    final MockWebServer server = new MockWebServer();
    /**
     * ApiClient is a process-wide singleton, so every test shares one client; only the proxy
     * properties change between tests.
     */
    final ApiService api = ApiClient.getInstance().getApiService();
    final ForumService forum = ApiClient.getInstance().getForumService();

    @Before
    public void startServer() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // These are set after start so that getPort holds the real port; the default ProxySelector
        // reads these properties when a call picks its route.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** Serves response to the call and returns what its subscriber got. */
    <T> T send(MockResponse response, Observable<T> reply) {
        server.enqueue(response);
        // single fails unless exactly one item arrives; an error reply, such as the HTTP error
        // from a non-2xx code, is rethrown here.
        return reply.toBlocking().single();
    }

    /** The request that reached the server, checked to be a POST to url with the shared fields. */
    RecordedRequest received(String url) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        String line = request.getRequestLine();
        // Example: a url ending in ?action=app/app_info expects &secret_key= next, while a bare
        // URL with no query expects ?secret_key=.
        assertTrue(line, line.startsWith("POST " + url + (url.contains("?") ? "&" : "?") + "secret_key="));
        return request;
    }

    /** Sends the call; checks the type that the subscriber got and the form body that came. */
    void expect(Class<?> type, String url, String body, Observable<?> reply) throws InterruptedException {
        // The class must match exactly, so a subclass of type fails.
        assertEquals(type, send(new MockResponse().setBody("{}"), reply).getClass());
        assertEquals(body, received(url).getBody().readUtf8());
    }

    /** Reads the streamed body in onNext, as a subscriber must before the call is let go. */
    String read(String content, Observable<ResponseBody> reply) {
        server.enqueue(new MockResponse().setBody(content));
        return reply.map(body -> {
            try {
                return body.string();
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        }).toBlocking().single();
    }
}
