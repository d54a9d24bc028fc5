/*
 * Test helpers shared by the UI tests. They drive screens the way a user would (clicks, typing,
 * tab switches, answering a picture picker) and set up server state by calling the test backend
 * over plain HTTP. Every view access runs through Host.onMain. Actions that may start network work
 * end with settle, which watches the app's own OkHttp dispatcher until no call is running or
 * queued. The reading helpers (texts, toast, dialog, fragments) walk the live view and fragment
 * trees, so they show only what is visible at that moment.
 */
package com.telrovex.karats.ui

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.base.network.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrovex.karats.R
import host.Host
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What a person does on the screens, and a test's setup through the backend's own paths. */
object Steps {
    /** Calls the backend as the app's client does (form fields or query, the login token header). */
    fun call(token: String?, path: String, vararg fields: Pair<String, Any>, get: Boolean = false): JsonObject {
        // Values are URL-encoded but keys are not. For example, ("phone" to 138, "sendType" to 1)
        // gives phone=138&sendType=1, and the same string is the query for GET or the body for
        // POST.
        val form = fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        // The query is appended only for a GET with fields, so a POST, or a GET without fields,
        // hits the bare path.
        val url = URL(Host.backend.url() + path + if (get && form.isNotEmpty()) "?$form" else "")
        val c = url.openConnection() as HttpURLConnection
        c.requestMethod = if (get) "GET" else "POST"
        // The session goes in a header named token; a null token sends no header, as the nolog
        // paths need.
        token?.let { c.setRequestProperty("token", it) }
        if (!get) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // doOutput must be set before outputStream is opened, and writing the body is what
            // sends the POST.
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // HttpURLConnection's inputStream throws on an HTTP error status, so a failing call ends
        // the test instead of returning a body. The reply must be a JSON object.
        return c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    /** A session token for a known phone, as a login gives. */
    fun token(phone: String): String = Host.backend.issueToken(phone)

    /** A new user with this phone, made as the app makes one (SMS code, login, profile); returns its memberId. */
    fun newUser(phone: String, nickname: String, realName: Boolean = false): String {
        // The code is sent first, so the backend has one for smsCode to hand back.
        call(null, "sms/nolog/sendCode", "phone" to phone, "sendType" to 1)
        // loginByCode's data object carries the new user's token and memberId.
        val user = call(null, "member/login/nolog/loginByCode", "phone" to phone, "code" to Host.backend.smsCode(phone)).getAsJsonObject("data")
        val token = user.get("token").asString
        call(token, "member/info/improve", "nickname" to nickname, "sex" to 1, "birthday" to "1998-08-08")
        // Real-name auth is sent only when realName is true, with the nickname used as the real
        // name.
        if (realName) call(token, "member/auth", "realName" to nickname, "idCard" to "110105199808080011")
        return user.get("memberId").asString
    }

    /** The app's HTTP client's calls (NetworkUtils keeps it in a lazy property). */
    private val calls by lazy {
        // Kotlin keeps a by-lazy property in a field with a $delegate suffix. Reading it by
        // reflection gives the very client the app uses, so its dispatcher counts the app's real
        // requests.
        val client = NetworkUtils::class.java.getDeclaredField("okHttpClient\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        (client.value as okhttp3.OkHttpClient).dispatcher
    }

    /**
     * Lets the app work for at least millis, then until its requests to the server are answered and
     * their answers shown (on a loaded machine they take their time; a generous cap).
     */
    fun settle(millis: Long = 300) {
        // The minimum wait comes first, so work started by the action has a chance to queue its
        // call before the counts are read.
        Host.idle(millis)
        // Polling stops after 30 s even if calls are still pending, and settle then returns
        // without failing.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                // An answer handled on the main thread may start a follow-up request, so the app
                // idles once more and the counts are checked again before returning.
                Host.idle(100)
                if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) return
            }
            // Idling between checks lets the main looper deliver answers while the loop waits.
            Host.idle(100)
        }
    }

    fun <T : View> find(a: Activity, id: Int): T = Host.onMain { a.findViewById<T>(id) }

    fun click(v: View, wait: Long = 800) {
        // The click is performed on the main thread, then wait is the minimum passed to settle.
        Host.onMain { v.performClick() }
        settle(wait)
    }

    fun click(a: Activity, id: Int, wait: Long = 800) = click(find<View>(a, id), wait)

    fun type(a: Activity, id: Int, text: String) = Host.onMain { a.findViewById<EditText>(id).setText(text) }

    fun type(v: View, id: Int, text: String) = Host.onMain { v.findViewById<EditText>(id).setText(text) }

    /** The view of a list's item, laid out; its child with childId when given. */
    fun item(rv: RecyclerView, position: Int, childId: Int = 0): View = Host.onMain {
        // Measuring at exactly 1080 wide and at most 4000 tall, then laying out, makes the list
        // bind its holders, so findViewHolderForAdapterPosition can find one.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // A position beyond what fits in the 4000 px height has no bound holder, so the !! throws.
        val v = rv.findViewHolderForAdapterPosition(position)!!.itemView
        // A childId of 0 means no child is wanted, and the whole item view comes back.
        if (childId == 0) v else v.findViewById(childId)
    }

    fun tab(tabs: TabLayout, position: Int, wait: Long = 1000) {
        // getTabAt's !! throws when position is beyond the tab count.
        Host.onMain { tabs.getTabAt(position)!!.select() }
        settle(wait)
    }

    /** The main screen's "mine" tab. */
    fun mine(main: Activity) = tab(find(main, R.id.mainTab), 4)

    /** The text of the last toast the app showed (Toaster's toasts carry it in their view). */
    fun toast(): String? = Host.onMain {
        // Null when no toast has been shown. Otherwise the text comes from the toast's own view
        // when that view is a TextView, and falls back to the text Robolectric recorded.
        val t = ShadowToast.getLatestToast() ?: return@onMain null
        (t.view as? android.widget.TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** The fragments shown on a screen (its own and nested ones). */
    fun fragments(a: Activity): List<Fragment> = Host.onMain {
        // The walk is depth-first through child fragment managers, with each parent listed before
        // its children, so nested pages and dialog fragments are included.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // The cast fails for an Activity that is not a FragmentActivity.
        all((a as FragmentActivity).supportFragmentManager.fragments)
    }

    /** The dialog shown last over the screen by one of its dialog fragments (loading spinners aside). */
    fun dialog(a: Activity): android.app.Dialog? = Host.onMain {
        // Only dialog fragments whose dialog is showing count, and the last one in fragment order
        // wins. A dialog not owned by a fragment is never found.
        fragments(a).filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull { it.dialog?.isShowing == true }?.dialog
    }

    /**
     * The !! throws when no fragment dialog is showing.
     */
    fun <T : View> inDialog(a: Activity, id: Int): T = Host.onMain { dialog(a)!!.findViewById<T>(id) }

    /** The texts a person sees on the screen and its dialogs, joined with "|". */
    fun texts(a: Activity): String = Host.onMain {
        // Texts are collected in pre-order of the view tree, so the joined string follows layout
        // order.
        val out = mutableListOf<String>()
        fun collect(v: View) {
            // A view that is not visible hides its whole subtree, so its children are skipped as
            // well.
            if (v.visibility != View.VISIBLE) return
            // Blank texts are left out, so empty fields add no empty segments.
            if (v is android.widget.TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(a.window.decorView)
        // Dialog windows are separate from the screen's decor view, so each showing fragment
        // dialog is walked after the screen.
        fragments(a).filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { f ->
            f.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it) }
        }
        // For example, a title "Login" followed by a button "OK" gives Login|OK.
        out.joinToString("|")
    }

    /** Answers the picker the screen opened (a content pick) with a picture file, as the gallery does. */
    fun pickPicture(a: Activity, wait: Long = 1500) {
        // nanoTime in the name makes every pick a new file in the cache directory.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked_${System.nanoTime()}.png")
        Host.onMain {
            // An 8 by 8 PNG is enough to be a decodable picture.
            val bmp = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
            file.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            val shadow = shadowOf(a)
            // The screen must already have started an activity for result; that is the request
            // being answered.
            val started = shadow.nextStartedActivityForResult
            // the gallery is not one of the app's screens: it leaves the list of screens to start
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The answer carries the file's URI as data with RESULT_OK and is delivered to the
            // screen's result handling.
            shadow.receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(file)))
        }
        // The screen's handling of the picture may start requests, so settle follows.
        settle(wait)
    }
}
