/*
 * Test helpers used like a person: they tap views and type into them, find dialogs, list rows and
 * toasts, and wait for the app by idling it in steps, with every view access routed through
 * Host.onMain. api and desc talk to the backend over HTTP, posting forms or sending query strings,
 * and attach a token for the user named. newUser, mine and settings build on these to make a
 * signed-up user and reach the main and settings screens. open relies on click and waitFor, and
 * most tests combine them in that order.
 */
package com.telrovex.karats.ui.account

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrovex.karats.R
import host.Host
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.shadows.ShadowToast

/** The steps the profile and settings tests take as a person would, and the backend calls that set up their users. */
object ProfileSteps {
    /** A tap, then time for the app's 500 ms double-tap guard. */
    fun click(view: View) {
        Host.onMain { view.performClick() }
        // 600 ms is longer than the 500 ms guard, so two clicks in a row are both counted.
        Host.idle(600)
    }

    /**
     * Throws if the id is not in the activity's views.
     */
    fun <T : View> Activity.v(id: Int): T = Host.onMain { findViewById<T>(id)!! }

    fun Activity.dialog(tag: String): DialogFragment? =
        Host.onMain { (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }

    /**
     * Requires the fragment's dialog to exist, so it only works once the dialog is shown.
     */
    fun <T : View> DialogFragment.v(id: Int): T = Host.onMain { dialog!!.findViewById<T>(id)!! }

    fun text(view: View) = Host.onMain { (view as TextView).text.toString() }

    /**
     * Sets the text directly, so no key events are sent.
     */
    fun type(view: View, text: String) = Host.onMain { (view as TextView).text = text }

    /** The text of the last toast (the app's toaster shows its own text view). */
    fun toast(): String? = Host.onMain { ShadowToast.getLatestToast()?.view?.let { firstText(it) } }

    /**
     * Depth-first, so the first TextView in child order is returned.
     */
    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the app work until check holds (up to 10 s), for what a person waits to see. */
    fun waitFor(check: () -> Boolean) {
        // The budget gives at most 50 rounds of 200 ms. The check is tried once more when it runs
        // out, and the loop then returns without failing, leaving any failure to a later
        // assertion.
        var left = 10_000L
        while (!Host.onMain(check) && left > 0) {
            Host.idle(200)
            left -= 200
        }
    }

    /** Taps a view that opens a screen; the screen, once it has loaded. */
    fun open(view: View): Activity {
        click(view)
        var next: Activity? = null
        // Once an activity is found, next keeps it, so later polls do not take another from
        // Host.next.
        waitFor { next = next ?: Host.next(); next != null }
        // A further 800 ms lets the new screen load its data before it is returned.
        Host.idle(800)
        return next!!
    }

    /** A row of a list, laid out. */
    fun RecyclerView.row(position: Int): View = Host.onMain {
        // Measured 1080 px wide and up to 4000 px tall, then laid out, so the adapter's view
        // holders exist; a position beyond that height has none, and !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A GET, form POST or DELETE to the backend as this user (null: no login) would send it; the answer's JSON. */
    fun api(phone: String?, path: String, form: Map<String, String> = emptyMap(), method: String = "GET", token: String? = null): JsonObject {
        // Only the values are URL-encoded, as UTF-8; the keys are joined as they are.
        val body = form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        // GET and DELETE put a non-empty form in the query string; POST sends it in the body.
        val c = URL(Host.backend.url() + path + if (method == "POST" || body.isEmpty()) "" else "?$body").openConnection() as HttpURLConnection
        c.requestMethod = method
        (token ?: phone?.let { Host.backend.issueToken(it) })?.let { c.setRequestProperty("token", it) }
        if (method == "POST") {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // The reply body is parsed as one JSON object.
        return c.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    /** The message of the backend's answer. */
    fun desc(phone: String?, path: String, form: Map<String, String> = emptyMap(), method: String = "POST") =
        api(phone, path, form, method)["desc"].asString

    /** A new user with a complete profile, made as the SMS login and the profile page make one; their memberId. */
    fun newUser(phone: String, nickname: String): String {
        // The code is sent, then read back from the backend for the login, so the order of these
        // calls matters.
        api(null, "sms/nolog/sendCode", mapOf("phone" to phone, "sendType" to "1"), "POST")
        api(null, "member/login/nolog/loginByCode", mapOf("phone" to phone, "code" to Host.backend.smsCode(phone)), "POST")
        // Fills in the required profile fields with fixed sex and birthday values.
        api(phone, "member/info/improve", mapOf("nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01"), "POST")
        return Host.backend.user(phone)["memberId"].asString
    }

    /** The app started for a user with a kept session, on the "mine" tab. */
    fun mine(phone: String): Activity {
        val main = Host.launchSignedIn(phone)
        // Tab 4 is the "mine" tab; the idle lets it load.
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(4)!!.select() }
        Host.idle(1000)
        return main
    }

    /** The settings screen, from the "mine" tab. */
    fun settings(phone: String): Activity = open(mine(phone).v(R.id.ivSettingBg))
}
