// Stand-in for the Tencent COS SDK's StringUtils (com.tencent.cos.xml.utils, not served by Maven
// Central): the empty-text check the code uses.
package com.tencent.cos.xml.utils;

public class StringUtils {
    private StringUtils() {
    }

    /** True for null and for text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
