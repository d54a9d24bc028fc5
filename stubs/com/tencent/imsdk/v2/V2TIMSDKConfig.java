// Stand-in for Tencent IM's V2TIMSDKConfig. The log level is the lowest android.util.Log priority
// that the in-process IM stand-in writes to the log.
package com.tencent.imsdk.v2;

import android.util.Log;

public class V2TIMSDKConfig {
    /**
     * The SDK also defines V2TIM_LOG_NONE, DEBUG, INFO and WARN.
     */
    public static final int V2TIM_LOG_ERROR = Log.ERROR;

    private int logLevel = Log.INFO;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
