// Stand-in for Tencent IM's V2TIMElem: the base of the file-carrying message elements of the
// in-process IM stand-in, with the progress report of their downloads.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    V2TIMElem() {
    }

    /** How much of a file a download has copied so far. */
    public static class V2ProgressInfo {
        /**
         * The sizes are package fields with no public getters here, unlike the SDK's class, which
         * has getCurrentSize and getTotalSize.
         */
        final long currentSize;
        final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }
    }
}
