/*
 * Shared no-argument function that does nothing, for callers that need an empty callback.
 */
package com.telrovex.karats.service

internal object NoopAction13 : () -> Unit {
    override fun invoke() {

    }
}
