/*
 * Reads session, device, network and location values from the default SharedPreferences. Each
 * getter opens the preferences again and reads one key, so nothing is cached here and a value
 * written elsewhere shows up at the next read; a missing key yields the getter's default.
 * MainApplication.onCreate must have run first, because the context comes from it. The single
 * eager INSTANCE holds no state of its own.
 */
package com.eltevio.dgc.util.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltevio.dgc.MainApplication;

/**
 * The session, device, network and location values that the rest of the app writes into the
 * app's default SharedPreferences, under the keys read here.
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext());
    }

    public String getSessionId() {
        return preferences().getString("session_id", "");
    }

    public String getUdid() {
        return preferences().getString("udid", "");
    }

    public String getIbgKind() {
        return preferences().getString("ibg_kind", "");
    }

    /**
     * The value is stored as an int; a string under ibg_version makes getInt throw
     * ClassCastException.
     */
    public int getIbgVersion() {
        return preferences().getInt("ibg_version", 0);
    }

    public String getNetStatus() {
        return preferences().getString("net_status", "");
    }

    public String getGpsLat() {
        return preferences().getString("gps_lat", "");
    }

    public String getGpsLng() {
        return preferences().getString("gps_lng", "");
    }

    public String getAddress() {
        return preferences().getString("address", "");
    }
}
