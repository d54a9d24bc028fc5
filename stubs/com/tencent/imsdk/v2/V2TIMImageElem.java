// Stand-in for Tencent IM's V2TIMImageElem: the picture of an image message. Sending "uploads" the
// picture into the in-process IM stand-in's file store (V2TIMMessageManager); the store's copy is
// what every image of imageList points at, as a local file path.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();
    String storedPath;
    int width;
    int height;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    /** The receiver's copy: the same stored picture, without the sender's local path. */
    V2TIMImageElem receivedCopy() {
        V2TIMImageElem copy = new V2TIMImageElem(null);
        copy.uploaded(storedPath, width, height);
        return copy;
    }

    /** Called once the picture is in the store. There is no resizing: all three point at it. */
    void uploaded(String storedPath, int width, int height) {
        this.storedPath = storedPath;
        this.width = width;
        this.height = height;
        imageList.clear();
        if (storedPath != null) {
            imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN));
            imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_THUMB));
            imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_LARGE));
        }
    }

    /** The sender's local file; null on a received copy. */
    public String getPath() {
        return path;
    }

    /** Empty until the message is sent. */
    public List<V2TIMImage> getImageList() {
        return Collections.unmodifiableList(imageList);
    }

    /** One size of the picture. */
    public class V2TIMImage {
        /**
         * This image has no getUUID, getSize or downloadImage, unlike the SDK's, so there is no
         * download step with its progress reports.
         */
        private final int type;

        V2TIMImage(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return storedPath;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
