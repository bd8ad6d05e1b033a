/*
 * Writes the preferences first, then makes each call and follows it at once with print, so every
 * recorded request is read in the order the server got it.
 */
package com.eltevio.api;

import android.preference.PreferenceManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: under Robolectric the app starts from its manifest; this writes the session and
 * device values that the rest of the app keeps, and sends a form call, an upload and a download
 * through the app's own client to MockWebServer, the stand-in for the app's server. It prints what
 * the server received and what the subscriber got. The test command does not run it.
 */
public class Example extends ApiTestBase {

    /**
     * takeRequest blocks until a request arrives and returns requests first in, first out, so
     * print must come after the call it reports; readUtf8 drains the body, so it can be read only
     * once.
     */
    private void print(String call, Object got) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        System.out.println(call + "\n  server received: " + request.getRequestLine()
                + "\n  body: " + request.getBody().readUtf8() + "\n  subscriber got: " + got + "\n");
    }

    @Test
    public void run() throws Exception {
        // commit writes synchronously, so these values are stored before the first request is
        // built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("session_id", "session-42").putString("udid", "device-7")
                .putString("ibg_kind", "demo").putInt("ibg_version", 12).putString("net_status", "wifi")
                .commit();

        // Only the class name of the subscriber's result is printed, showing which type the JSON
        // body was parsed into.
        print("form call: isRegistered", send(new MockResponse().setBody("{\"ret\":\"ok\"}"),
                api.isRegistered("13900000000", "demo")).getClass().getSimpleName());

        MultipartBody.Part image = MultipartBody.Part.createFormData("img", "photo.png",
                RequestBody.create(MediaType.parse("image/png"), "PNG-BYTES"));
        print("upload: uploadCommImg", send(new MockResponse().setBody("{\"img_id\":\"1\"}"),
                api.uploadCommImg(image)).getClass().getSimpleName());

        // Unlike the two calls above, this prints the value the subscriber got, not its class
        // name.
        print("download: downloadFile", read("AUDIO-BYTES",
                api.downloadFile("http://files.example/voice.amr")));
    }
}
