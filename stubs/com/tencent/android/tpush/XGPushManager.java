// Stand-in for TPNS push's XGPushManager (com.tencent.android.tpush, not served by Maven Central):
// registering makes this device's push token on first use (random, 32 hex digits), keeps it in
// XGPushConfig's preferences and hands it to the callback on the main thread. There is no push
// server behind it.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.UUID;

public final class XGPushManager {
    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        String token;
        synchronized (XGPushManager.class) {
            token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).apply();
            }
        }
        if (prefs.getBoolean("debug", false)) {
            Log.d("XGPush", "registered, token " + token);
        }
        if (callback != null) {
            String registered = token;
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(registered, 0));
        }
    }
}
