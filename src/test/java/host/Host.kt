package host

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.extend.activityCache
import com.base.utils.ConfigUtils
import com.base.utils.SPUtils
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.telrovex.karats.AppMemory
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a phone, shared by the start (StartApp) and the tests: the backend stand-in on
 * this machine, the app's API address setting pointed at it, the process start (androidx.startup's
 * provider, which Robolectric doesn't install by itself), the launcher activity, and the
 * activities the app starts afterwards.
 */
object Host {
    val backend: BackendServer by lazy { BackendServer.start() }

    /** The server's IM group of the play-together tasks, set in the app's config as the API address is. */
    const val GO_PLAY_GROUP = BackendServer.GO_PLAY_GROUP

    /** Points the app's API address setting at the backend stand-in, then starts the process. */
    fun startProcess() {
        newProcess()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        SPUtils.put(ConfigUtils.CONSTANTS_KEY_API_URL, backend.url())
        SPUtils.put(ConfigUtils.CONSTANTS_KEY_CLUB_GO_PLAY_GROUP_ID, GO_PLAY_GROUP)
        onMain { Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup") }
        ARouter.setLogger(RouterLog)
        idle()
    }

    /**
     * Robolectric keeps one class loader for a run, so what a phone's new process starts without is
     * cleared here: androidx.startup's record of what ran, ARouter's start and route tables, the
     * app's list of live activities, the time of its last click (each test's clock starts anew) and
     * FileProvider's roots (each test has its own data folder).
     */
    private fun newProcess() {
        // the last run's services end with their process: their listeners leave the bus and the IM SDK
        onMain { services.values.forEach { it.destroy() } }
        services.clear()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        // the last run's screens die with it: they no longer observe the room the app is in
        onMain { activityCache.forEach { AppMemory.clubInfoMutable.removeObservers(it as LifecycleOwner) } }
        activityCache.clear()
        shown.clear()
        // LiveEventBus's events with their observers (the screens of an earlier start keep observing),
        // and the last click of the app's shared double-click guard (its clock starts again)
        LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .let { (it.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear() }
        Class.forName("com.base.extend.ViewKt").getDeclaredField("lastSharedClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // the main thread's animation handler, which Robolectric's reset clears on the test thread
        // only: an animation still running when the last run ended stays in it with its next frame
        // gone, and no animation on the main thread would get a frame again
        onMain { (Class.forName("android.animation.AnimationHandler").getDeclaredField("sAnimatorHandler").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove() }
        // FileProvider's roots, which hold the data folder of the test that first shared a file
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Prints ARouter's warnings, e.g. a path with no screen in the build, where a phone shows them in its log. */
    private object RouterLog : ILogger {
        override fun showLog(isShowLog: Boolean) {}
        override fun showStackTrace(isShowStackTrace: Boolean) {}
        override fun debug(tag: String?, message: String?) {}
        override fun info(tag: String?, message: String?) {}
        override fun warning(tag: String?, message: String?) = println("ARouter: $message")
        override fun error(tag: String?, message: String?) = println("ARouter: $message")
        override fun error(tag: String?, message: String?, e: Throwable?) = println("ARouter: $message $e")
        override fun monitor(message: String?) {}
        override fun isMonitorMode() = false
        override fun getDefaultTag() = "ARouter"
    }

    /** Starts the app as the launcher does: the process, then its launcher activity. */
    fun launch(): Activity {
        startProcess()
        return startLauncher()
    }

    /** The launcher activity, started as the home screen does. */
    fun startLauncher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(intent.setClassName(info.packageName, info.name))
    }

    /**
     * Starts the app for a user whose session the phone kept (agreed earlier, token saved): the
     * splash logs in automatically and goes on to the main screen, which is returned.
     */
    fun launchSignedIn(phone: String): Activity {
        startProcess()
        ConfigUtils.setAgreeProtocol(true)
        AccountUtils.token = backend.issueToken(phone)
        AccountUtils.imUserSig = "kept-from-the-last-login"
        var screen: Activity = startLauncher()
        idle(1500)
        while (true) screen = next() ?: return screen
    }

    /** Creates and shows the activity an intent names, as the system does. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = onMain { Robolectric.buildActivity(cls, intent).setup().also { shown.add(it) }.get() }
        idle()
        return activity
    }

    /** The activity made again, as after a rotation: its state saved, then destroyed and created anew. */
    fun recreate(activity: Activity): Activity {
        val controller = onMain { shown.first { it.get() === activity }.recreate() }
        idle()
        return controller.get()
    }

    /** The activities started here and not yet destroyed, the one on top last. */
    private val shown = mutableListOf<ActivityController<out Activity>>()

    private fun state(c: ActivityController<out Activity>) = (c.get() as LifecycleOwner).lifecycle.currentState

    /** As the system does once an activity has finished: it pauses, stops and is destroyed. */
    private fun settleFinished() = onMain {
        val done = shown.filter { it.get().isFinishing }
        for (c in done) {
            if (state(c).isAtLeast(Lifecycle.State.RESUMED)) c.pause()
            if (state(c).isAtLeast(Lifecycle.State.STARTED)) c.stop()
            if (state(c) != Lifecycle.State.DESTROYED) c.destroy()
            shown.remove(c)
        }
    }

    /**
     * The person is back on this screen after the one started over it closed: it pauses and
     * resumes, as the system does (the host keeps no back stack of its own).
     */
    fun returnTo(activity: Activity) {
        onMain { shown.first { it.get() === activity }.pause().resume() }
        idle()
    }

    /** The app's services that run, by class name (one instance each, as the system keeps them). */
    private val services = mutableMapOf<String, ServiceController<out Service>>()

    /** Starts the services the app asked for (startService), as the system does: created once, then each start delivered. */
    private fun startServices() = onMain {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            val controller = services.getOrPut(cls.name) { Robolectric.buildService(cls, intent).create() }
            controller.withIntent(intent).startCommand(0, services.size)
        }
    }

    /** Starts the next activity the app asked for, or returns null when it asked for none. */
    fun next(): Activity? {
        val intent = onMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } ?: return null
        return start(intent)
    }

    /**
     * The app's main thread loops by itself, as on a phone (Robolectric's INSTRUMENTATION_TEST
     * looper mode; Init re-enters Looper.loop() there): what touches views runs on it.
     */
    fun <T> onMain(block: () -> T): T {
        var result: Result<T>? = null
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result = runCatching(block) }
        return result!!.getOrThrow()
    }

    /**
     * Lets the app work for a while: the app's clock moves on in steps (Robolectric's clock stands
     * still by itself) while the backend's answers come in on other threads; then waits until the
     * main thread is idle.
     */
    fun idle(millis: Long = 300) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(50, left)))
            left -= 50
            startServices()
        }
        InstrumentationRegistry.getInstrumentation().waitForIdleSync()
        settleFinished()
    }

    /** The texts a person sees on a screen and on the dialog over it. */
    fun texts(activity: Activity): List<String> = onMain {
        val out = mutableListOf<String>()
        collect(activity.window.decorView, out)
        dialog()?.window?.decorView?.let { collect(it, out) }
        out
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Draws the screen (and its dialog) into a PNG; needs Robolectric's native graphics. */
    fun savePng(activity: Activity, file: File) = onMain {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let {
            // a dialog's window sits dimmed over the screen, centred
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
