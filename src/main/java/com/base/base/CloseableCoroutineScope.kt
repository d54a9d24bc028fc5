/*
 * A coroutine scope over a given context that can be closed like any Closeable; close cancels the
 * whole context, so every coroutine launched in it is cancelled too.
 */
package com.base.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A scope that BaseViewModel.onCleared closes, which cancels its coroutines.
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}
