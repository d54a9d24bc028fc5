/*
 * Image view that plays the mic_vol animation when startMicAnimation is called. The listener keeps
 * isAnimating in step with the running animation, so calls made while it plays are ignored. Each
 * start also schedules a main-thread check that clears the animation one second later if it has
 * not already ended.
 */
package com.telrovex.karats.view.mic

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView

import com.telrovex.karats.R

class MicAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private var isAnimating: Boolean = false

    private val animListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            isAnimating = true
        }

        override fun onAnimationEnd(animation: Animation) {
            isAnimating = false
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    // Stops the animation if it is still running after the delay
    private val checkAnimationStatus = Runnable {
        if (isAnimating) {
            clearAnimation()
        }
    }

    fun startMicAnimation() {
        // A call made while the animation runs is dropped, so the animation does not restart and
        // the one-second timer is not pushed back.
        if (isAnimating) {
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.mic_vol)
        animation.setAnimationListener(animListener)
        startAnimation(animation);
        // Removing the earlier check before posting keeps at most one pending check, timed from
        // the latest start.
        handler.removeCallbacks(checkAnimationStatus)
        handler.postDelayed(checkAnimationStatus, 1000)
    }

}
