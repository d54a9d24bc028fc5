// Stand-in for the Tencent COS SDK's QCloudLifecycleCredentials: credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    boolean isValid();
}
