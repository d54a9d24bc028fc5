/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each emitted value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package com.telrovex.karats.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FriendChatDialogObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Another observer compares by its delegate only if it is also a FunctionAdapter; anything
        // else is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
