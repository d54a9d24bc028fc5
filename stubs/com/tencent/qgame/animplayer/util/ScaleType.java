// Stand-in for Tencent VAP's ScaleType (com.tencent.qgame.animplayer.util, not served by Maven
// Central): how an AnimView would fit its video into the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
