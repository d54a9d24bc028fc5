// Stand-in for the Tencent COS SDK's BasicLifecycleCredentialProvider: keeps the credentials that
// fetchNewCredentials() gave and fetches new ones once they are no longer valid.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    /**
     * Declared with no checked exception here, while in the COS SDK fetchNewCredentials and
     * getCredentials may throw QCloudClientException.
     */
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
