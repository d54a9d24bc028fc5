// Stand-in for the Tencent COS SDK's TransferConfig: transfer settings. The on-device stand-in copies
// every file in one piece, so there is nothing to set.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
