// Stand-in for the Tencent COS SDK's COSXMLUploadTask: one upload started by TransferManager. Its
// result goes to the result listener once both are there (a listener set after the end still gets
// it); progress goes to the progress listener set at that moment. Listeners run on the upload's
// worker thread, or on the setter's thread for a result that was already there.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask {
    private final CosXmlRequest request = new CosXmlRequest();
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private boolean finished;
    private boolean reported;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException error;

    COSXMLUploadTask() {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        report();
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    void progress(long complete, long target) {
        CosXmlProgressListener listener;
        synchronized (this) {
            listener = progressListener;
        }
        if (listener != null) {
            listener.onProgress(complete, target);
        }
    }

    void finish(COSXMLUploadTaskResult result, CosXmlClientException error) {
        synchronized (this) {
            this.result = result;
            this.error = error;
            finished = true;
        }
        report();
    }

    private void report() {
        CosXmlResultListener listener;
        synchronized (this) {
            if (!finished || reported || resultListener == null) {
                return;
            }
            reported = true;
            listener = resultListener;
        }
        if (error == null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, error, null);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        /** The MD5 of the uploaded bytes, in hex. */
        public String eTag;
    }
}
