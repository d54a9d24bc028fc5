// Stand-in for Tencent VAP's IAnimListener (com.tencent.qgame.animplayer, not served by Maven Central):
// what an AnimView tells about the video it plays.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    void onVideoStart();

    /** Frame frameIndex (from 0) of the current loop is shown. */
    void onVideoRender(int frameIndex, AnimConfig config);

    /** The video played to its end as many times as setLoop asked. */
    void onVideoComplete();

    /** Playback was stopped (stopPlay, or the view left the window). */
    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
