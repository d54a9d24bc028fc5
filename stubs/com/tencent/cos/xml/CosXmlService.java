// Stand-in for the Tencent COS SDK's CosXmlService (com.tencent.cos.xml, not served by Maven
// Central): the app context and the credentials that transfers use (see transfer.TransferManager).
package com.tencent.cos.xml;

import android.content.Context;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {
    private final Context context;
    private final QCloudCredentialProvider credentialProvider;
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.credentialProvider = credentialProvider;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    /** The host a bucket's objects are served from: "<bucket>.cos.<region>.myqcloud.com". */
    public String bucketHost(String bucket) {
        return bucket + ".cos." + config.getRegion() + ".myqcloud.com";
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
