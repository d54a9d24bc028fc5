/*
 * Global list of live activities, kept in creation order by Init, with helpers to read the top
 * one, take a snapshot, and finish activities, plus a status-bar setup for a single activity.
 */
package com.base.extend

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import kotlin.reflect.KClass

/**
 * 存活的 Activity，按创建顺序排列（Init 在创建时加入、销毁时移除）
 */
val activityCache = mutableListOf<Activity>()

/**
 * 栈顶（最后创建且未销毁）的 Activity；没有时抛出 NoSuchElementException
 */
val topActivity: Activity
    get() = activityCache.last()

/**
 * 存活的 Activity 的快照，按创建顺序排列
 */
val activityList: List<Activity>
    get() = activityCache.toList()

/**
 * 关闭该类的所有 Activity；有被关闭的返回 true
 */
fun finishActivity(clazz: KClass<out Activity>): Boolean {
    // Compares the exact runtime class, so subclasses of clazz are not finished.
    val found = activityCache.filter { it.javaClass == clazz.java }
    found.forEach { it.finish() }
    return found.isNotEmpty()
}

/**
 * 关闭所有 Activity
 */
fun finishAllActivities() {
    // Iterates over a copy so that removals from activityCache during finishing cannot disturb the
    // loop.
    activityCache.toList().forEach { it.finish() }
}

/**
 * 沉浸式状态栏：内容延伸到状态栏下方，状态栏透明。
 * lightMode 为 true 时状态栏图标为深色（浅色背景用），false 为浅色图标。
 */
fun Activity.immerseStatusBar(lightMode: Boolean = true) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightMode
}
