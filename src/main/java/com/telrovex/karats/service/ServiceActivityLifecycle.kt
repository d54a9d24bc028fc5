/*
 * Ties MsgNotifyServices's floating window, foreground notification and lifetime to the activities
 * the app resumes, pauses and destroys. Each resume is checked in order: the pre-login screen ends
 * the service, and the two game screens hide the window and the notification. Other screens show
 * the window when a club is joined. The club screen removes the window and lets the club state in
 * AppMemory drive the notification.
 */
package com.telrovex.karats.service

import android.app.Activity
import android.app.Application
import android.app.Service
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.base.extend.activityList
import com.telrovex.karats.AppMemory
import com.telrovex.karats.ui.account.LoginPreActivity
import com.telrovex.karats.ui.club.JumpClubActivity
import com.telrovex.karats.ui.game.FiveCheeseActivity
import com.telrovex.karats.ui.game.GamePrepareActivity

internal class ServiceActivityLifecycle(private val service: MsgNotifyServices) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Reaching the pre-login screen tears the service down through onDestroy and skips every
        // later check.
        if (activity is LoginPreActivity) {
            service.onDestroy()
            return
        }
        if (activity is GamePrepareActivity || activity is FiveCheeseActivity
        ) {
            //部分游戏没有悬浮窗和通知
            service.stopForeground(true)
            // Returning here keeps the club logic below from showing the window again on a game
            // screen.
            service.removeWindow()
            return
        }
        // Outside the club screen, the window is shown only if all three hold: a club ID is set,
        // the club's category parent ID is below 20, and overlay permission is granted.
        if (activity is JumpClubActivity) {

        } else if (!AppMemory.clubInfoMutable.value?.clubId.isNullOrEmpty() && (AppMemory.clubInfoMutable.value == null || AppMemory.clubInfoMutable.value?.clubCategoryParentId!! < 20) && Settings.canDrawOverlays(
                activity
            )
        ) {
            service.initWindow()
        }
        // On the club screen the window is removed, and club state then drives the notification. A
        // null club stops the foreground notification, and a non-null club creates one if none is
        // active.
        if (activity is JumpClubActivity) {
            service.removeWindow()
            AppMemory.clubInfoMutable.observe(activity as LifecycleOwner, Observer {
                if (it == null) {
                    // The STOP_FOREGROUND_REMOVE constant needs API 24, so older versions use the
                    // boolean overload, where true also removes the notification.
                    if (Build.VERSION.SDK_INT >= 24) {
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    } else {
                        service.stopForeground(true)
                    }
                }else {
                    if (!service.isNotificationActive(service)){
                        service.createNotify(it.clubName, it.clubId)
                    }
                }
            })
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // The window is dropped on leaving the club screen only when no club is current; if a club
        // is still set, it stays.
        if (activity is JumpClubActivity && AppMemory.clubInfoMutable.value == null) {
            service.removeWindow()
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // The service stops itself once the shared activity list is empty.
        if (activityList.isEmpty()) {
            service.stopSelf()
        }
    }
}
