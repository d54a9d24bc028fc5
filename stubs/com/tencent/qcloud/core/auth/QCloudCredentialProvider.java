// Stand-in for the Tencent COS SDK's QCloudCredentialProvider (com.tencent.qcloud.core.auth; the
// COS SDK is not served by Maven Central): hands out the credentials that uploads are signed with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials();
}
