// Stand-in for Tencent VAP's AnimConfig (com.tencent.qgame.animplayer, not served by Maven
// Central): what an AnimView knows about the video it plays, handed to its IAnimListener.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    /** Length of one play of the video in milliseconds. */
    final long durationMs;

    AnimConfig(long durationMs) {
        this.durationMs = durationMs;
    }
}
