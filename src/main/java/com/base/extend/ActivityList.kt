package com.base.extend

import android.app.Activity

/**
 * 存活的 Activity，按创建顺序
 */
fun getActivityList(): List<Activity> = activityCache.toList()
