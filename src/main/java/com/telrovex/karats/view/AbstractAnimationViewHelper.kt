/*
 * Runs every value through a row life of entrance, hold and exit. offer sends a value to a
 * matching row, a new row or the waiting queue. show inflates and attaches the row and plays its
 * entrance. scheduleEnd keeps one coroutine timer per row; when it expires, it plays the exit,
 * detaches the row and offers the next waiting value. The timers run in lifecycleScope on the main
 * thread, which also owns the views.
 */
package com.telrovex.karats.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList

/**
 * Shows offered values as animated rows in viewGroup, at most maxShowCount at a time; the others
 * wait in order. A value that isSameView says matches a row on screen goes into that row (its
 * sameAnimSet plays) instead of a new one. A row stays sameAnimTime ms after its last value, then
 * plays endAnimSet and leaves, making room for the next waiting value. Everything stops when the
 * lifecycle owner is destroyed.
 */
abstract class AbstractAnimationViewHelper<VB : ViewDataBinding, T>(
    private val viewGroup: ViewGroup,
    private val mLifecycleOwner: LifecycleOwner,
    private val maxShowCount: Int = 1,
    private val sameAnimTime: Long = 3000
) : BindingAnimationViewHolder.OnViewReadyListener<VB, T> {

    /**
     * Rows now in viewGroup; the size of this list is what maxShowCount limits.
     */
    private val showing = mutableListOf<BindingAnimationViewHolder<VB, T>>()
    /**
     * Values that found no free row, served first in, first out.
     */
    private val waiting = LinkedList<T>()
    /**
     * Rows whose exit is running; offer skips them, so no value merges into a leaving row.
     */
    private val ending = mutableSetOf<BindingAnimationViewHolder<VB, T>>()
    private var destroyed = false

    init {
        mLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroyed = true
                waiting.clear()
                // Each holder's tag holds its timer Job, and cancelling it stops pending exits
                // from touching the cleared views.
                showing.forEach { it.tag?.cancel() }
                showing.clear()
                viewGroup.removeAllViews()
            }
        })
    }

    abstract fun getLayoutId(): Int

    abstract fun getLayoutParams(): ViewGroup.LayoutParams

    /** Whether newObj continues the row showing oldObj. */
    abstract fun isSameView(oldObj: T?, newObj: T): Boolean

    /** Plays the row's entrance; endAnim is called when the row is in place. */
    abstract fun startAnimSet(vBind: VB?, endAnim: () -> Unit)

    /** Plays the row's update when a same value arrives. */
    abstract fun sameAnimSet(vBind: VB?, endAnim: () -> Unit)

    /** Plays the row's exit; endAnim is called when it may be removed. */
    abstract fun endAnimSet(vBind: VB?, endAnim: () -> Unit)

    abstract fun onItemClickListener(value: T)

    fun offer(value: T) {
        if (destroyed) return
        val same = showing.firstOrNull { it !in ending && isSameView(it.value, value) }
        when {
            same != null -> {
                same.setValue(value, true)
                sameAnimSet(same.getItemBinding()) {}
                // Rescheduling cancels the previous timer, so the row stays sameAnimTime ms after
                // this latest value.
                scheduleEnd(same)
            }

            // For example, with maxShowCount 1, A shows and B waits; B appears only after A's hold
            // and exit finish.
            showing.size < maxShowCount -> show(value)
            else -> waiting.add(value)
        }
    }

    private fun show(value: T) {
        val binding = DataBindingUtil.inflate<VB>(
            LayoutInflater.from(viewGroup.context), getLayoutId(), viewGroup, false
        )
        val holder = BindingAnimationViewHolder<VB, T>(binding.root)
        holder.setOnReadyViewListener(this)
        holder.setClickListener { onItemClickListener(it) }
        showing.add(holder)
        viewGroup.addView(binding.root, getLayoutParams())
        holder.setValue(value, false)
        // Measured before the entrance so animations can start from the row's own size.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The hold timer starts only once the entrance calls back, so an entrance that never calls
        // endAnim keeps its row up.
        startAnimSet(binding) { scheduleEnd(holder) }
    }

    private fun scheduleEnd(holder: BindingAnimationViewHolder<VB, T>) {
        holder.tag?.cancel()
        holder.tag = mLifecycleOwner.lifecycleScope.launch {
            delay(sameAnimTime)
            // The row is marked before the exit starts, so values offered meanwhile go to a new
            // row or to the queue.
            ending.add(holder)
            endAnimSet(holder.getItemBinding()) {
                ending.remove(holder)
                // remove returns false when onDestroy has already emptied showing, so the view is
                // not removed twice.
                if (showing.remove(holder)) {
                    viewGroup.removeView(holder.itemView)
                    holder.clear()
                }
                if (!destroyed) {
                    // The freed slot goes to the oldest waiting value through offer, so that value
                    // may instead merge into a row still showing.
                    waiting.poll()?.let { offer(it) }
                }
            }
        }
    }
}
