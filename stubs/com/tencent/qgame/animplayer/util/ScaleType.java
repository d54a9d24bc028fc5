// Stand-in for Tencent VAP's ScaleType (com.tencent.qgame.animplayer, not served by Maven Central):
// how an AnimView fits the video's frames into itself.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
