// Stand-in for RichAuth's RichLogUtil (com.rich.oauth, not served by Maven Central): the SDK's log,
// written to logcat under the tag "RichAuth".
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {
    private RichLogUtil() {
    }

    public static void e(String msg) {
        Log.e("RichAuth", String.valueOf(msg));
    }
}
