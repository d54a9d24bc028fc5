// Stand-in for the Tencent COS SDK's CosXmlClientException: a transfer failed on this side (file,
// credentials).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
