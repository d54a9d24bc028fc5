// Stand-in for the Tencent COS SDK's TransferManager (com.tencent.cos.xml, not served by Maven
// Central). There is no cloud storage here: an upload copies the file into the app's files folder at
// <bucket host>/<cosPath> (the host, "<bucket>.cos.<region>.myqcloud.com", as in a COS object's URL),
// on a worker thread, and its result's accessUrl is the file: URL of the copy.
// Uploads fail when the service's credentials are no longer valid.
package com.tencent.cos.xml.transfer;

import android.content.Context;
import android.net.Uri;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransferManager {
    /**
     * All uploads share this one daemon thread and run one after another, where the SDK spreads
     * its transfers over a pool of threads.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts copying uri to <files>/<bucket host>/<cosPath>; uploadId (resuming) has no use here. */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask();
        WORKER.execute(() -> {
            try {
                task.finish(copy(bucket, cosPath, uri, task), null);
            } catch (CosXmlClientException e) {
                task.finish(null, e);
            } catch (RuntimeException e) {
                task.finish(null, new CosXmlClientException(e.toString()));
            }
        });
        return task;
    }

    private COSXMLUploadTask.COSXMLUploadTaskResult copy(String bucket, String cosPath, Uri uri, COSXMLUploadTask task)
            throws CosXmlClientException {
        QCloudLifecycleCredentials credentials = service.getCredentialProvider().getCredentials();
        if (credentials == null || !credentials.isValid()) {
            throw new CosXmlClientException("the upload credentials have expired");
        }
        Context context = service.getContext();
        File target = new File(new File(context.getFilesDir(), service.bucketHost(bucket)), cosPath);
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new CosXmlClientException("can't make " + folder);
        }
        long total = "file".equals(uri.getScheme()) ? new File(uri.getPath()).length() : -1;
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new CosXmlClientException(e.getMessage());
        }
        long done = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new CosXmlClientException("can't read " + uri);
            }
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                done += n;
                task.progress(done, Math.max(total, done));
            }
        } catch (IOException | SecurityException e) {
            target.delete();
            throw new CosXmlClientException(e.getMessage() != null ? e.getMessage() : e.toString());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md5.digest()) {
            hex.append(String.format("%02x", b));
        }
        COSXMLUploadTask.COSXMLUploadTaskResult result = new COSXMLUploadTask.COSXMLUploadTaskResult();
        result.accessUrl = Uri.fromFile(target).toString();
        result.eTag = hex.toString();
        return result;
    }
}
