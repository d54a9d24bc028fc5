// Stand-in for the Tencent COS SDK's CosXmlServiceConfig (com.tencent.cos.xml, not served by Maven
// Central): the bucket region and whether to use HTTPS. The stand-in stores uploads on this device
// (see transfer.TransferManager) in a folder named after the bucket's host, which holds the region.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    String getRegion() {
        return region;
    }

    public static class Builder {
        private String region;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * Only stored here; nothing reads it, unlike the COS SDK, where it picks HTTPS or HTTP.
         */
        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
