package com.telrovex.karats.ui.sys

import android.app.DownloadManager
import android.content.Context
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.telrovex.karats.R
import com.telrovex.karats.ui.account.LoginActivity
import com.telrovex.karats.ui.account.ProfileSteps.click
import com.telrovex.karats.ui.account.ProfileSteps.dialog
import com.telrovex.karats.ui.account.ProfileSteps.newUser
import com.telrovex.karats.ui.account.ProfileSteps.open
import com.telrovex.karats.ui.account.ProfileSteps.row
import com.telrovex.karats.ui.account.ProfileSteps.settings
import com.telrovex.karats.ui.account.ProfileSteps.text
import com.telrovex.karats.ui.account.ProfileSteps.toast
import com.telrovex.karats.ui.account.ProfileSteps.type
import com.telrovex.karats.ui.account.ProfileSteps.v
import com.telrovex.karats.ui.account.ProfileSteps.waitFor
import host.Host
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings jobs: switches, cache, update, logout, teenager mode, web pages, pictures. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private val backend get() = Host.backend

    /**
     * Reads a switch's checked state on the main thread, where the app's views live; the tests
     * poll it through waitFor because the state changes only after the app has done its work.
     */
    private fun switch(screen: android.app.Activity, id: Int) = Host.onMain { screen.v<CompoundButton>(id).isChecked }

    @Test
    fun switchesCacheUpdateAndLogout() {
        val phone = "13900040401"
        newUser(phone, "阿四")
        // privacy and notification switches are kept by the server, so a new start shows them
        val privacy = open(settings(phone).v(R.id.tvTitle2))
        // A new user starts with the online switch off, and waitFor keeps polling until the screen
        // shows that.
        waitFor { !switch(privacy, R.id.switchOnline) }
        click(privacy.v(R.id.conOnline))
        waitFor { switch(privacy, R.id.switchOnline) }
        val notify = open(settings(phone).v(R.id.tvTitle3))
        click(notify.v(R.id.conSystem))
        waitFor { switch(notify, R.id.switchSystem) }
        // The server stores a checked switch as 0: online and noticeSystem, both just switched on,
        // read 0, while noticeFriend, never touched, reads 1.
        assertEquals(listOf(0, 0, 1), listOf("online", "noticeSystem", "noticeFriend").map { backend.user(phone)["memberSettings"].asJsonObject[it].asInt })
        // A fresh open of the privacy screen must show online on again, read back from the server,
        // while the chat switch keeps its off state.
        val again = open(settings(phone).v(R.id.tvTitle2))
        waitFor { switch(again, R.id.switchOnline) }
        assertFalse(switch(again, R.id.switchChat))

        // the cache's size, before and after clearing it
        val app = RuntimeEnvironment.getApplication()
        // 3 * 1024 * 1024 bytes is shown as 3.0MB, so the size is counted in 1024-based megabytes
        // with one decimal.
        File(app.cacheDir, "pictures.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val setting = settings(phone)
        assertEquals("3.0MB", text(setting.v(R.id.tvCache)))
        click(setting.v(R.id.tvTitle9))
        assertEquals("0.0MB", text(setting.v(R.id.tvCache)))
        // Clearing deletes the files themselves, not only the shown size.
        assertTrue(app.cacheDir.listFiles()!!.isEmpty())

        // the newer version is offered, and its download starts
        click(setting.v(R.id.tvTitle10))
        // The update dialog is found by its fragment tag; the wait lets the version notes arrive
        // before they are checked.
        val update = setting.dialog("update_dialog")!!
        waitFor { text(update.v(R.id.tvContent)).contains("礼物阁") }
        click(update.v(R.id.tvConfirm))
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // requestCount - 1 picks the newest DownloadManager request, the one the confirm tap just
        // queued.
        assertTrue(shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString().endsWith("/download/karats-1.1.0.apk"))

        // log out, after confirming
        click(setting.v(R.id.tvConfirm))
        click(setting.dialog("logout_dialog")!!.v(R.id.tvConfirm))
        // Logout leaves an empty saved token and starts the login screen.
        assertEquals("", AccountUtils.token)
        assertEquals(LoginActivity::class.java, Host.next()!!.javaClass)
    }

    @Test
    fun teenagerModeOnAndOffWithItsPassword() {
        val phone = "13900040501"
        newUser(phone, "阿五")
        // The backend marks this user's real name verified before the teenager mode screen is
        // opened.
        backend.verifyRealName(phone)
        val mode = open(settings(phone).v(R.id.tvTitle7))
        assertFalse(switch(mode, R.id.switchMode))

        // on: the password twice
        click(mode.v(R.id.tvContent))
        var code = mode.dialog("code_pwd_dialog")!!
        type(code.v(R.id.etInput), "1234")
        click(code.v(R.id.btnSubmit))
        // A second entry that differs from the first is refused with a hint under the input.
        type(code.v(R.id.etInput), "1235")
        click(code.v(R.id.btnSubmit))
        assertEquals("两次密码不一致", text(code.v(R.id.tvHint)))
        // After the mismatch both entries must be typed again, hence two rounds of the same
        // password.
        for (i in 1..2) {
            type(code.v(R.id.etInput), "1234")
            click(code.v(R.id.btnSubmit))
        }
        waitFor { switch(mode, R.id.switchMode) }
        // As with the other switches, teenager mode on is stored as 0.
        assertEquals(0, backend.user(phone)["memberSettings"].asJsonObject["teenager"].asInt)

        // a new start goes to teenager mode; a wrong password doesn't close it, the right one does
        val start = Host.launchSignedIn(phone)
        assertEquals(com.telrovex.karats.ui.account.TeenagerModeActivity::class.java, start.javaClass)
        click(start.v(R.id.tvContent))
        code = start.dialog("code_pwd_dialog")!!
        type(code.v(R.id.etInput), "4321")
        click(code.v(R.id.btnSubmit))
        // A wrong password only shows a toast; the switch stays on.
        waitFor { toast() == "密码错误" }
        assertTrue(switch(start, R.id.switchMode))
        click(start.v(R.id.tvContent))
        code = start.dialog("code_pwd_dialog")!!
        type(code.v(R.id.etInput), "1234")
        click(code.v(R.id.btnSubmit))
        waitFor { !switch(start, R.id.switchMode) }
        // Turning the mode off stores 1.
        assertEquals(1, backend.user(phone)["memberSettings"].asJsonObject["teenager"].asInt)
    }

    @Test
    fun agreementsOpenInTheWebScreenAndPicturesPreviewAndSave() {
        val phone = "13900040601"
        newUser(phone, "阿六")
        val privacy = open(settings(phone).v(R.id.tvTitle4))
        // The privacy screen's first entry opens the shared web screen on an https page, and that
        // screen also shows the entry's title.
        val web = open(privacy.v(R.id.tvTitle1))
        assertEquals("com.telrovex.karats.ui.WebViewActivity", web.javaClass.name)
        val page = Host.onMain { shadowOf(web.v<WebView>(R.id.webview)).lastLoadedUrl }
        assertTrue(page, page.startsWith("https://"))
        assertTrue(Host.texts(web).contains(text(privacy.v(R.id.tvTitle1))))

        // pictures: the list opens at the one picked; a long press saves it
        val pics = arrayListOf("https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg")
        // Index 1 picks the second of three pictures, so the page counter reads 2 / 3.
        Host.onMain { ArouterStart.startPreviewPic(pics, 1) }
        val preview = Host.next()!!
        // Gives the preview time to lay out its list and set the counter.
        Host.idle(800)
        assertEquals("2 / 3", text(preview.v(R.id.tvPage)))
        val rv = preview.v<RecyclerView>(R.id.rv)
        // A long press on the shown row queues a download of that picture's URL with a save title.
        Host.onMain { rv.row(1).performLongClick() }
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val saved = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals("https://img.example/b.jpg" to "保存图片到本地", saved.uri.toString() to saved.title.toString())
    }
}
