/*
 * Wraps an item view, binds a value and a click callback through its data binding, then notifies
 * an optional ready listener. setValue stores the value, optionally clears old data, and hands off
 * to bindView, while clear nulls both bound variables.
 */
package com.telrovex.karats.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Job

class BindingAnimationViewHolder<B : ViewDataBinding, T>(var itemView: View) {

    interface OnViewReadyListener<B : ViewDataBinding, T> {
        fun onViewReady(isSelf: Boolean, viewBinding: B, viewHolder: BindingAnimationViewHolder<B, T>)
    }

    private var mClickListener: ((item: T) -> Unit)? = null
    private var mOnReadyViewListener: OnViewReadyListener<B, T>? = null
    var value: T? = null
    var tag: Job? = null

    fun setValue(value: T, isSame: Boolean) {
        this.value = value

        // On a changed item the data variable is nulled and flushed first, so the views keep no
        // state from the previous value.
        if (!isSame) {
            //解绑一次
            getItemBinding<B>()?.setVariable(16, null)
            getItemBinding<B>()?.executePendingBindings()
        }

        bindView(value, isSame)
    }

    // 绑定变量 id: 16 为数据, 11 为点击监听
    fun bindView(value: T, isSame: Boolean) {
        getItemBinding<B>()?.setVariable(16, value)
        // The listener captures this call's value, so a click reports the item bound here, not a
        // later one.
        getItemBinding<B>()?.setVariable(11, View.OnClickListener {
            mClickListener?.invoke(value)
        })
        getItemBinding<B>()?.executePendingBindings()
        // This runs after the flush, so the listener sees views already showing the value, and
        // isSame reaches it as isSelf.
        getItemBinding<B>()?.let {
            mOnReadyViewListener?.onViewReady(isSame, it, this)
        }
    }

    fun <B : ViewDataBinding> getItemBinding(): B? {
        return DataBindingUtil.bind<B>(itemView)
    }

    fun clear() {
        getItemBinding<B>()?.setVariable(16, null)
        getItemBinding<B>()?.setVariable(11, null)
    }

    fun setClickListener(mClickListener: (value: T) -> Unit) {
        this.mClickListener = mClickListener
    }

    fun setOnReadyViewListener(readyListener: OnViewReadyListener<B, T>?) {
        this.mOnReadyViewListener = readyListener
    }

}
