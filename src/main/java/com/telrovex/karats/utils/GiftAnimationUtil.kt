/*
 * Builds the property animators that the gift and banner rows play: translation along x or y,
 * scaling and fading. Each one is configured and returned for the caller to start, chain or
 * cancel.
 */
package com.telrovex.karats.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

/**
 * Animators of the gift rows (ComboAnimationHolder). Each returns an animator that is not started.
 */
object GiftAnimationUtil {

    /** Slides target along x from star to end (translationX) over duration ms. */
    fun createFlyFromLtoR(
        target: View,
        star: Float,
        end: Float,
        duration: Int,
        interpolator: TimeInterpolator
    ): Animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, star, end).apply {
        // The this. prefix is needed because the parameter named interpolator shadows the
        // animator's property.
        this.interpolator = interpolator
        // Animator durations are Long milliseconds, so the Int argument is widened.
        this.duration = duration.toLong()
    }

    /** The gift picture grows to 1.5 times and settles back (500 ms). */
    fun scaleGiftImg(target: View): Animator = ObjectAnimator.ofPropertyValuesHolder(
        target,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.5f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.5f, 1f)
    ).apply {
        // OvershootInterpolator carries the fraction past 1 near the end, so the scale dips
        // slightly under 1 before settling.
        interpolator = OvershootInterpolator()
        duration = 500
    }

    /** Moves target along y from star to end (translationY) while it fades out, after startDelay ms. */
    fun createFadeAnimator(
        target: View,
        star: Float,
        end: Float,
        duration: Int,
        startDelay: Int
    ): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, star, end),
            ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f)
        )
        // Set on the AnimatorSet, the interpolator and duration are pushed to both child
        // animators, so translation and fade stay in step.
        interpolator = AccelerateInterpolator()
        this.duration = duration.toLong()
        // For example, star 0, end -100, duration 300 and startDelay 1000 wait one second, then
        // rise 100 px while fading out over 300 ms.
        this.startDelay = startDelay.toLong()
    }

    /** Puts target back: translationY from star to end and fully opaque, after startDelay ms. */
    fun endAnimator(
        target: View,
        star: Float,
        end: Float,
        duration: Int,
        startDelay: Int
    ): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, star, end),
            ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)
        )
        // No interpolator is set here, so the children keep the animators' default easing.
        this.duration = duration.toLong()
        this.startDelay = startDelay.toLong()
    }

    /** The count pulses: it jumps to 1.7 times and shrinks back (400 ms). */
    fun scaleGiftNum(target: View): Animator = ObjectAnimator.ofPropertyValuesHolder(
        target,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.7f, 0.8f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.7f, 0.8f, 1f)
    ).apply {
        duration = 400
    }
}
