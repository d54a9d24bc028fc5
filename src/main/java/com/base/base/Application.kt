/*
 * Holds the process-wide Application that Init assigns; reading it before that throws
 * UninitializedPropertyAccessException.
 */
package com.base.base

import android.app.Application

/**
 * 全局 Application，Init 启动时赋值
 */
lateinit var application: Application

@JvmName("requireApplication")
fun getApplication(): Application = application
