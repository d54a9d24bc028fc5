// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer, not served by Maven Central):
// what an SVGAImageView's animation does.
package com.opensource.svgaplayer;

public interface SVGACallback {
    /**
     * SVGAImageView here never calls this.
     */
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
