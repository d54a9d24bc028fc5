// Stand-in for TPNS push's XGPushConfig (com.tencent.android.tpush, not served by Maven Central):
// keeps the push settings in the app's SharedPreferences ("tpush.config"). The stand-in has no
// phone-maker push channels, so their IDs and keys are only kept; debug mode logs what
// XGPushManager does.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public final class XGPushConfig {
    private XGPushConfig() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("tpush.config", Context.MODE_PRIVATE);
    }

    public static void enableDebug(Context context, boolean debugMode) {
        prefs(context).edit().putBoolean("debug", debugMode).apply();
    }

    public static void enableOtherPush(Context context, boolean flag) {
        prefs(context).edit().putBoolean("otherPush", flag).apply();
    }

    public static void setOppoPushAppId(Context context, String appId) {
        prefs(context).edit().putString("oppo.appId", appId).apply();
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        prefs(context).edit().putString("oppo.appKey", appKey).apply();
    }

    public static void setMiPushAppId(Context context, String appId) {
        prefs(context).edit().putString("mi.appId", appId).apply();
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        prefs(context).edit().putString("mi.appKey", appKey).apply();
    }
}
