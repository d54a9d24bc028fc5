/*
 * Runs once at app startup as an androidx.startup Initializer and sets up the app's shared
 * libraries in a fixed order. create first stores the Application and the file provider authority.
 * It then starts MMKV and activity tracking, sets logging from the stored debug flag, and
 * initialises networking, routing, toasts, the IM SDK, SVGA and Coil. Crash protection is
 * installed last, so the main loop it wraps already has every library above set up.
 */
package com.base.base

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.core.content.pm.PackageInfoCompat
import androidx.startup.Initializer
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.alibaba.android.arouter.launcher.ARouter
import com.base.bean.sys.CrashInfo
import com.base.extend.activityCache
import com.base.extend.doOnActivityLifecycle
import com.base.extend.fileProviderAuthority
import com.base.extend.topActivity
import com.base.network.NetworkUtils
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.base.utils.SPUtils
import com.base.utils.TimeUtils
import com.base.view.DaxiaToastStyle
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGAParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV

class Init : Initializer<Unit> {
    override fun create(context: Context) {
        // The cast assumes the startup context is the Application. It must be stored first because
        // fileProviderAuthority, ARouter, Toaster and the crash handler below all read
        // application.
        application = context as Application
        fileProviderAuthority = "${application.packageName}.provider"
        MMKV.initialize(context)
        // Keeps activityCache in step with live activities: each created activity is added, then
        // removed once destroyed.
        doOnActivityLifecycle(application,
            doOnActivityCreated = { activity,_ ->
                activityCache.add(activity)
            },
            doOnActivityDestroyed = { activity ->
                activityCache.remove(activity)
            })
        LogUtils.init(SPUtils.getBoolean("CONSTANTS_MY_ISDEBUG"))
        LiveEventBus.config().enableLogger(SPUtils.getBoolean("CONSTANTS_MY_ISDEBUG"))
        if (SPUtils.getBoolean("CONSTANTS_MY_ISDEBUG")){
            ARouter.openLog() // 打印日志
            ARouter.openDebug()
        }
        NetworkUtils.setUrl(ConfigUtils.getApiUrl())
        // A build marked debuggable also turns on ARouter logging, whatever the stored flag says.
        // Both checks run before ARouter.init.
        if (application.packageManager.getApplicationInfo(application.packageName, 0).flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            ARouter.openLog()//打印日志
            ARouter.openDebug()
        }
        ARouter.init(application)
        Toaster.init(application)
        Toaster.setStyle(DaxiaToastStyle())
        Toaster.setGravity(Gravity.BOTTOM,0, 300)
        val v2TIMSDKConfig = V2TIMSDKConfig()
        v2TIMSDKConfig.logLevel = V2TIMSDKConfig.V2TIM_LOG_ERROR
        V2TIMManager.getInstance().initSDK(context, ConfigUtils.getTimAppId(), v2TIMSDKConfig)

        SVGAParser.shareParser().init(context)
        initGif(context)
        openCrashProtected()
    }

    /**
     * Sets a Coil ImageLoader as the process-wide default, with memory and disk caches capped at
     * 35 and 10 percent as Coil measures them. ImageDecoderDecoder needs Android P, so older
     * devices use GifDecoder.
     */
    private fun initGif(context: Context){
        val imageLoader = ImageLoader.Builder(context)
            .memoryCache {
                MemoryCache.Builder(context).maxSizePercent(0.35).build()
            }.diskCache {
                DiskCache.Builder().directory(context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.1)
                    .build()
            }.components {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
        Coil.setImageLoader(imageLoader)
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }


    /**
     * Exceptions on other threads reach the default handler, which only logs them. Main-thread
     * exceptions are caught by the nested loop below.
     */
    private fun openCrashProtected() {

        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            LogUtils.e("${Thread.currentThread().name} 捕获到异常：${e.message}")
        }

        // 主线程异常后重新进入消息循环，避免应用崩溃
        Handler(Looper.getMainLooper()).post {
            // The posted block runs inside the main loop and starts a nested Looper.loop(), so
            // main messages are dispatched from here from then on. When one throws, the exception
            // unwinds to the catch, and while(true) re-enters Looper.loop().
            while (true) {
                try {
                    Looper.loop()
                    LogUtils.d("main looper execute loop")
                } catch (e: Throwable) {
                    // Posts the class name of topActivity on the crash-finish event, then the
                    // crash details on the crash-info event.
                    LiveEventBus.get<String>("EVENT_KEY_CRASH_FINISH").post(topActivity.componentName.className)
                    LogUtils.e("catch exception: ${e.message}")
                    LiveEventBus.get<CrashInfo>("CONSTANTS_EVENT_CRASH_INFO").post(CrashInfo(
                        TimeUtils.formatTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"),
                        Thread.currentThread().name,
                        e.stackTraceToString().let {
                            // The stack text is cut to its first 3000 characters; for example, a
                            // 5000-character trace keeps only characters 0 to 2999.
                            if (it.length > 3000) {
                                it.substring(0, 3000)
                            } else {
                                it
                            }
                        },
                        Build.BRAND,
                        application.packageManager.getPackageInfo(application.packageName,PackageManager.GET_ACTIVITIES).versionName,
                        PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName,PackageManager.GET_ACTIVITIES)).toString()
                    ))

                }
            }
        }
    }
}
