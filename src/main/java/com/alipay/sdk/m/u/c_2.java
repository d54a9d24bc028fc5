/*
 * Supplies device strings and the active network type to callers that hold a Context, through one
 * instance that b(Context) creates on first use. The instance methods return fixed zero-digit
 * strings, a() joins two of them around '|', and a(Context) keeps the first eight characters of
 * that result. The locale and network lookups swallow exceptions and fall back to an empty string
 * or i.r.
 */
package com.alipay.sdk.m.u;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import com.alipay.sdk.m.y.i;

public class c_2 {

    public static c_2 b_3;

    public c_2(Context ctx) {

    }

    /**
     * The first call stores the instance; later calls return that same instance and ignore their
     * context argument.
     */
    public static c_2 b(Context context) {
        if (b_3 == null)
            b_3 = new c_2(context);
        return b_3;
    }

    public static final String a = "00:00:00:00:00:00";


    public String d() {
        return a;
    }

    public String b() {
        return "000000000000000";
    }

    public String c() {
        return "000000000000000";
    }

    // First identifier, a '|' separator, then the second identifier or a zero placeholder
    public String a() {
        String imei = b();
        String imsi = c();
        String phoneIMEI = imei + "|";
        if (TextUtils.isEmpty(imsi)) {
            phoneIMEI += "000000000000000";
        } else {
            phoneIMEI += imsi;
        }
        return phoneIMEI;
    }

    public static String a(Context context) {
        int len = 8;
        // With the fixed values, a() yields 15 zeros, '|', then 15 zeros (31 characters), so this
        // returns eight zeros.
        return b(context).a().substring(0, len);
    }

    public static String c(Context ctx) {
        if (ctx == null) {
            return "";
        }
        String locale = "";
        // If any step of the resource lookup throws, the method returns the empty string it
        // started with.
        try {
            locale = ctx.getResources().getConfiguration().locale.toString();
        } catch (Throwable e) {
        }
        return locale;
    }

    /**
     * Mobile networks map through their subtype, Wi-Fi maps to i.c (WIFI), and no network, another
     * type or an exception all give i.r (NONE).
     */
    public static i d(Context ctx) {
        try {
            NetworkInfo ni = com.alipay.sdk.m.a0.b.a(null, ctx);
            if (ni != null && ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                return i.a(ni.getSubtype());
            }
            if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                return i.c;
            }
        } catch (Exception e) {
        }
        return i.r;
    }

}
