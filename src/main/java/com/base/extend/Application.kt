/*
 * Holds the FileProvider authority used by the crop contract, and wraps
 * Application.ActivityLifecycleCallbacks so a caller passes only the callbacks it needs, as
 * lambdas. Each override forwards its arguments to the matching lambda and does nothing when that
 * lambda is null.
 */
package com.base.extend

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 文件 FileProvider 的 authority（Init 设为包名 + ".provider"）
 */
lateinit var fileProviderAuthority: String

/**
 * 注册 Activity 生命周期回调，只调用传入的那些
 */
fun doOnActivityLifecycle(
    application: Application,
    doOnActivityCreated: ((Activity, Bundle?) -> Unit)? = null,
    doOnActivityStarted: ((Activity) -> Unit)? = null,
    doOnActivityResumed: ((Activity) -> Unit)? = null,
    doOnActivityPaused: ((Activity) -> Unit)? = null,
    doOnActivityStopped: ((Activity) -> Unit)? = null,
    doOnActivitySaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    doOnActivityDestroyed: ((Activity) -> Unit)? = null
) {
    // Every call registers a new callbacks object, so calling this twice runs both sets for each
    // activity; nothing here unregisters them.
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // savedInstanceState is null on a fresh start and non-null when the activity is
            // recreated from saved state.
            doOnActivityCreated?.invoke(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            doOnActivityStarted?.invoke(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            doOnActivityResumed?.invoke(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            doOnActivityPaused?.invoke(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            doOnActivityStopped?.invoke(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            doOnActivitySaveInstanceState?.invoke(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            doOnActivityDestroyed?.invoke(activity)
        }
    })
}
