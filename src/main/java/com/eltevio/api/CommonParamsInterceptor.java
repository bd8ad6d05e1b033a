package com.eltevio.api;

import android.text.TextUtils;

import b.ae;
import b.ag;
import b.ao;
import b.au;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.settings.AppSettings;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds one shared set of session, device, network, location and client fields to each request it
 * handles. It also sets cache headers on the response based on whether a network is available.
 */
public class CommonParamsInterceptor implements ag {

    @Override
    public au a(a_2 chain) throws IOException {
        ao original = chain.a();

        // getIbgVersion() + "" turns the version into a String. The other values are passed
        // exactly as AppSettings returns them.
        ae formBody = original.a().o()
                .a("secret_key", "YOUR_SECRET_KEY")
                .a("s_id", AppSettings.getInstance().getSessionId())
                .a("s_udid", AppSettings.getInstance().getUdid())
                .a("s_ibg_kind", AppSettings.getInstance().getIbgKind())
                .a("s_ibg_ver", AppSettings.getInstance().getIbgVersion() + "")
                .a("s_net_status", AppSettings.getInstance().getNetStatus())
                .a("gps_lat", AppSettings.getInstance().getGpsLat())
                .a("addr", AppSettings.getInstance().getAddress())
                .a("gps_lng", AppSettings.getInstance().getGpsLng())
                .a("s_client", Constants.XQ_INNER_VER)
                .c();
        ao request = null;
        // Both branches rebuild the request from original with the same formBody. The offline
        // branch differs only by the extra b.h.b_4 argument.
        if (!NetworkUtils.isNetworkAvailable()) {//无网络
            LogUtils.log("No Network request");
            request = original.e()
                    .a(b.h.b_4)
                    .a(formBody)
                    .b();
        } else {
            request = original.e().a(formBody)
                    .b();
        }

        au response = chain.a(request);
        if (!response.d()) {//添加错误上报
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            CrashReport.putUserData(MainApplication.getAppContext(), "url", request.a().a().toString());

            BuglyLog.i("Error_Code", response.c() + "");

            c.e requestBuffer = new c.e();
            request.d().writeTo(requestBuffer);
            String requestBody = requestBuffer.q();
            BuglyLog.e("Error_Request", requestBody);
        } else {
            // Only a non-empty auth_action value is posted as a ForbiddenEvent. A missing or empty
            // header is ignored.
            String authAction = response.a("auth_action");

            if(!TextUtils.isEmpty(authAction)){
                EventBus.getDefault().post(new ForbiddenEvent(authAction));
            }
        }

        // Network availability is checked again here, so the result may differ from the check
        // before the request. Online, max-age is 30 seconds. Offline, max-stale is 60*60*24*28 =
        // 2,419,200 seconds, which is 28 days.
        return NetworkUtils.isNetworkAvailable() ?
                response.i().a("Cache-Control", "public, max-age=" + 30).b("Pragma").a() :
                response.i().a("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28).b("Pragma").a();
    }
}
