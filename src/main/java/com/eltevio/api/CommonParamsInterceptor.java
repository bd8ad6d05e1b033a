/*
 * Adds shared session, device, network and location query parameters to every outgoing request
 * before passing it down the OkHttp chain, forcing a cache answer when no network is reported.
 * Failed responses are logged to Bugly with URL, status code and request body. Successful ones
 * with an auth_action header post a ForbiddenEvent on the default EventBus. Before returning,
 * Cache-Control is rewritten after a second connectivity check.
 */
package com.eltevio.api;

import android.text.TextUtils;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.settings.AppSettings;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // AppSettings is read on each call, so every request carries the current session and
        // location. addQueryParameter appends, so a name already on the URL is repeated rather
        // than replaced.
        HttpUrl url = original.url().newBuilder()
                .addQueryParameter("secret_key", "YOUR_SECRET_KEY")
                .addQueryParameter("s_id", AppSettings.getInstance().getSessionId())
                .addQueryParameter("s_udid", AppSettings.getInstance().getUdid())
                .addQueryParameter("s_ibg_kind", AppSettings.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", AppSettings.getInstance().getIbgVersion() + "")
                .addQueryParameter("s_net_status", AppSettings.getInstance().getNetStatus())
                .addQueryParameter("gps_lat", AppSettings.getInstance().getGpsLat())
                .addQueryParameter("addr", AppSettings.getInstance().getAddress())
                .addQueryParameter("gps_lng", AppSettings.getInstance().getGpsLng())
                .addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .build();
        Request request = null;
        // Both branches rebuild the request from original with the same url. The offline
        // branch differs only by the extra CacheControl.FORCE_CACHE argument.
        if (!NetworkUtils.isNetworkAvailable()) {//无网络
            LogUtils.log("No Network request");
            request = original.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .url(url)
                    .build();
        } else {
            request = original.newBuilder().url(url)
                    .build();
        }

        Response response = chain.proceed(request);
        // isSuccessful is true only for codes 200 to 299, so every other status is reported here.
        if (!response.isSuccessful()) {//添加错误上报
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            CrashReport.putUserData(MainApplication.getAppContext(), "url", request.url().url().toString());

            BuglyLog.i("Error_Code", response.code() + "");

            // The body is copied into a fresh Buffer to log it as text. With no body, the buffer
            // stays empty and an empty string is logged.
            Buffer requestBuffer = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(requestBuffer);
            }
            String requestBody = requestBuffer.readUtf8();
            BuglyLog.e("Error_Request", requestBody);
        } else {
            String authAction = response.header("auth_action");

            // A missing header (null) and an empty value both count as no action.
            if(!TextUtils.isEmpty(authAction)){
                EventBus.getDefault().post(new ForbiddenEvent(authAction));
            }
        }

        return NetworkUtils.isNetworkAvailable() ?
                response.newBuilder().header("Cache-Control", "public, max-age=" + 30).removeHeader("Pragma").build() :
                response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28).removeHeader("Pragma").build();
    }
}
