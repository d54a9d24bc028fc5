// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by Maven Central):
// an ImageView that plays the SVGADrawable it shows, frame by frame at the movie's frame rate and
// over and over, telling its SVGACallback about each frame and each repeat. Stopping with clear
// leaves the view blank; it stops when it leaves the window.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Shows the movie (not yet playing); null shows nothing. */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation(false);
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Whether a movie is playing. */
    public boolean isAnimating() {
        return animator != null;
    }

    /** The drawable shown (set it with setImageDrawable). */
    public Drawable getImageDrawable() {
        return getDrawable();
    }

    /** Plays the shown SVGADrawable from its first frame; without one nothing happens. */
    public void startAnimation() {
        stopAnimation(false);
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable drawable = (SVGADrawable) getDrawable();
        SVGAVideoEntity movie = drawable.videoItem;
        drawable.setCleared(false);
        drawable.setCurrentFrame(0);
        ValueAnimator next = ValueAnimator.ofInt(0, movie.frames - 1);
        next.setDuration(Math.max(1, movie.frames * 1000L / movie.fps));
        next.setInterpolator(new LinearInterpolator());
        // Loops forever, so onFinished is never called, where the library plays the number of
        // loops it is set to and then calls onFinished.
        next.setRepeatCount(ValueAnimator.INFINITE);
        next.addUpdateListener(a -> {
            if (getDrawable() != drawable) {
                a.cancel();
                return;
            }
            int frame = (Integer) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) movie.frames);
            }
        });
        next.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator a) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        animator = next;
        next.start();
    }

    /** Stops playing and leaves the view blank. */
    public void stopAnimation() {
        stopAnimation(true);
    }

    /** Stops playing and drops the movie shown. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    /** Stops playing; with clear the drawable shows nothing until played again. */
    public void stopAnimation(boolean clear) {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllUpdateListeners();
            running.removeAllListeners();
            running.cancel();
        }
        if (clear && getDrawable() instanceof SVGADrawable) {
            ((SVGADrawable) getDrawable()).setCleared(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
