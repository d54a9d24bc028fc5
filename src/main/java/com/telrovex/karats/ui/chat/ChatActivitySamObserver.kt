/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by forwarding each emitted value to
 * it.
 */
package com.telrovex.karats.ui.chat

import androidx.lifecycle.Observer

/**
 * 将函数适配为 LiveData 的 Observer
 */
internal class ChatActivitySamObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T> {

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
