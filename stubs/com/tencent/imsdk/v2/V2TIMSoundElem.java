// Stand-in for Tencent IM's V2TIMSoundElem: the recording of a sound message. Sending "uploads" the
// file into the in-process IM stand-in's file store under a new UUID; downloadSound copies the
// stored file to the path asked for.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class V2TIMSoundElem extends V2TIMElem {
    static final int ERR_FILE_NOT_FOUND = 6008;
    static final int ERR_IO_OPERATION_FAILED = 6022;

    private final String path;
    private final int duration;
    String uuid;
    String storedPath;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    /** The stored file's ID; null until the message is sent. */
    public String getUUID() {
        return uuid;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        File from = storedPath == null ? null : new File(storedPath);
        if (from == null || !from.isFile()) {
            manager.log(android.util.Log.ERROR, ERR_FILE_NOT_FOUND + " the sound was never sent");
            if (callback != null) {
                manager.post(() -> callback.onError(ERR_FILE_NOT_FOUND, "the sound was never sent"));
            }
            return;
        }
        File to = new File(path);
        long total = from.length();
        try {
            copy(from, to);
        } catch (IOException e) {
            manager.log(android.util.Log.ERROR, ERR_IO_OPERATION_FAILED + " " + e);
            if (callback != null) {
                manager.post(() -> callback.onError(ERR_IO_OPERATION_FAILED, String.valueOf(e.getMessage())));
            }
            return;
        }
        if (callback != null) {
            // Progress is told once, at the whole file's size, while the SDK reports download
            // progress as the data arrives.
            manager.post(() -> {
                callback.onProgress(new V2ProgressInfo(total, total));
                callback.onSuccess();
            });
        }
    }

    /** The sender's local file. */
    String getPath() {
        return path;
    }

    static void copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
