// Stand-in for Tencent VAP's IAnimListener (com.tencent.qgame.animplayer.inter, not served by
// Maven Central): what an AnimView reports about a play, on the main looper.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    /** The video was found; returning false drops the play before it starts. */
    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
