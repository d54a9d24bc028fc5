/*
 * Callback told whether a credential is non-empty after each change.
 */
package com.base.account

interface LoginStatusListener {
    fun onChange(hasToken: Boolean)
}
