// Stand-in for Tencent VAP's AnimConfig (com.tencent.qgame.animplayer, not served by Maven Central):
// what an AnimView read of the video it plays, handed to IAnimListener.onVideoRender.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
    public int fps;
    public int totalFrames;
}
