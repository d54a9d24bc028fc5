// Stand-in for the Tencent COS SDK's CosXmlServiceException: the storage service refused a transfer.
// The on-device stand-in has no service, so it never raises one.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
