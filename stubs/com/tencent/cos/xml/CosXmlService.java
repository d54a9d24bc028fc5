// Stand-in for the Tencent COS SDK's CosXmlService (com.tencent.cos.xml, not served by Maven
// Central): the app context, the bucket's region and the credentials that transfers use (see
// transfer.TransferManager).
package com.tencent.cos.xml;

import android.content.Context;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
