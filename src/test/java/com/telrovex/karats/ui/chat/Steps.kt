/*
 * Acts on the app as a person would for the chat tests. Every view access goes through
 * Host.onMain, and every action is followed by Host.idle, so the app's clock moves on before the
 * next step. find and list walk only shown views, and eventually retries a check on the app's
 * clock. tap, tapRow and hold make input; signedIn, messageTab and open start screens and return
 * the one shown; popup and lastToast read back what Robolectric recorded.
 */
package com.telrovex.karats.ui.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.ui.MainActivity
import host.Host
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A person's steps on the chat screens: taps come at a person's pace (the app takes taps less than 500 ms apart as one). */
object Steps {
    /** The shown text view reading [text] (trimmed) under [root], or null. */
    fun find(root: View, text: String): TextView? {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole; the first match in child order wins.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString().trim() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The shown list under [root] whose adapter is a [adapter] (e.g. one page of the emoji panel). */
    fun list(root: View, adapter: Class<*>): RecyclerView? = Host.onMain {
        fun walk(v: View): RecyclerView? {
            if (!v.isShown) return null
            if (v is RecyclerView && adapter.isInstance(v.adapter)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        walk(root)
    }

    /** Waits as a person does for what they expect: lets the app work until [check] passes (at most 30 s of its clock); its result. */
    fun <T> eventually(check: () -> T): T {
        // There are 300 tries, each followed by 100 ms of idling, which makes 30 s. The final call
        // sits outside runCatching, so a check that still fails throws its own error.
        repeat(300) { runCatching(check).onSuccess { return it }; Host.idle(100) }
        return check()
    }

    fun tap(view: View) {
        Host.onMain { view.performClick() }
        // Idling 600 ms puts the next tap beyond the app's 500 ms window, so the two are not
        // merged.
        Host.idle(600)
    }

    fun tap(activity: Activity, id: Int) = tap(Host.onMain { activity.findViewById<View>(id) })

    /** Taps (or long-presses) [text] in a list: the view showing it, else the part of its row that takes the touch. */
    fun tapRow(root: View, text: String, long: Boolean = false) {
        // Waits until the text is shown, then finds it again inside onMain, since the view may
        // have been replaced in between.
        eventually { Host.onMain { find(root, text)!! } }
        Host.onMain {
            var view: View = find(root, text)!!
            // Climbs from the text view until a view takes this kind of touch, or until the row
            // itself, the direct child of a RecyclerView, is reached.
            while (view.parent !is RecyclerView && !(if (long) view.isLongClickable else view.isClickable)) view = view.parent as View
            if (long) view.performLongClick() else view.performClick()
        }
        Host.idle(600)
    }

    /**
     * The text is set directly and no key events are sent.
     */
    fun type(root: View, id: Int, text: String) = Host.onMain { root.findViewById<EditText>(id).setText(text) }

    /** The user of [phone] starts the app with a kept session: the main screen, once shown. */
    fun signedIn(phone: String): Activity {
        var screen = Host.launchSignedIn(phone)
        // A null from Host.next keeps the previous screen, and check fails until the latest screen
        // is a MainActivity, so any screen shown before it is waited out.
        return eventually { screen = Host.next() ?: screen; screen.also { check(it is MainActivity) } }
    }

    /** The user of [phone] starts the app with a kept session and opens the message tab. */
    fun messageTab(phone: String): Activity {
        val main = signedIn(phone)
        // Selects the tab at index 3 of the main screen's TabLayout.
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(3)!!.select() }
        Host.idle(1000)
        return main
    }

    /** Opens the conversation shown as [name] from the message tab; the screen it opens. */
    fun open(main: Activity, name: String): Activity {
        tapRow(main.window.decorView, name)
        val screen = eventually { Host.next()!! }
        Host.idle(1000)
        return screen
    }

    /** Answers the picture picker [activity] opened with a picture of the phone's. */
    fun pickPicture(activity: Activity, name: String) {
        val file = File(activity.cacheDir, name)
        // Writes a 40×30 PNG into the cache. The picker never runs: the pending request is
        // answered with RESULT_OK and the file's Uri.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Host.onMain {
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        Host.idle(1500)
    }

    /** Presses the view, holds it for [millis] and lets go [up] pixels higher. */
    fun hold(view: View, millis: Long, up: Float = 0f) {
        fun touch(action: Int, y: Float) = Host.onMain {
            val t = SystemClock.uptimeMillis()
            // The press time equals the event time and x stays at 10. A release with up = 400
            // lands at y = 100.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        touch(MotionEvent.ACTION_DOWN, 500f)
        Host.idle(millis)
        touch(MotionEvent.ACTION_UP, 500f - up)
        Host.idle(1000)
    }

    /** The popup menu shown last. */
    fun popup(): View = Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }

    fun lastToast(): String? = Host.onMain {
        (shadowOf(RuntimeEnvironment.getApplication()).shownToasts.lastOrNull()?.view as? TextView)?.text?.toString()
    }
}
