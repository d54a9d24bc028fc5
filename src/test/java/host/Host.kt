package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.alibaba.android.arouter.core.Warehouse
import com.base.extend.activityCache
import com.base.utils.ConfigUtils
import com.base.utils.SPUtils
import com.tencent.mmkv.MMKV
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a phone, shared by the start (StartApp) and the tests: the backend stand-in on
 * this machine, the app's API address setting pointed at it, the process start (androidx.startup's
 * provider, which Robolectric doesn't install by itself), the launcher activity, and the
 * activities the app starts afterwards.
 */
object Host {
    val backend: BackendServer by lazy { BackendServer.start() }

    /** Points the app's API address setting at the backend stand-in, then starts the process. */
    fun startProcess() {
        newProcess()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        SPUtils.put(ConfigUtils.CONSTANTS_KEY_API_URL, backend.url())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        idle()
    }

    /**
     * Robolectric keeps one class loader for a run, so what a phone's new process starts without is
     * cleared here: ARouter's start and route tables, and the app's list of live activities.
     */
    private fun newProcess() {
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Warehouse::class.java.getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        activityCache.clear()
    }

    /** Starts the app as the launcher does: the process, then its launcher activity. */
    fun launch(): Activity {
        startProcess()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(intent.setClassName(info.packageName, info.name))
    }

    /** Creates and shows the activity an intent names, as the system does. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** Starts the next activity the app asked for, or returns null when it asked for none. */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    /** Runs what the main looper has due, waiting briefly for the backend's answers. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a person sees on a screen and on the dialog over it. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        collect(activity.window.decorView, out)
        dialog()?.window?.decorView?.let { collect(it, out) }
        return out
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Draws the screen (and its dialog) into a PNG; needs Robolectric's native graphics. */
    fun savePng(activity: Activity, file: File) {
        val views = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { it.draw(canvas) }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
