/*
 * Walks the app from Host.launch through Host.next, one show per step: each show idles, prints the
 * screen's class, any dialog and the texts, and in NATIVE graphics mode saves a PNG.
 */
package host

import android.app.Activity
import android.view.View
import com.telrovex.karats.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start as on a phone: the process, the launcher, then each screen the app goes to.
 * Prints each screen's texts and, where native graphics load, saves it as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun start() {
        val dir = File(System.getProperty("start.screens", "target/screens"))
        val native = System.getProperty("robolectric.graphicsMode") == "NATIVE"
        var n = 0
        fun show(screen: Activity) {
            // n numbers the PNG files, so a screen shown again after the agree tap gets a new
            // number and its own file.
            n++
            Host.idle(1500)
            println("screen $n: ${screen.javaClass.name}")
            Host.dialog()?.let { println("  dialog: ${it.javaClass.name}") }
            Host.texts(screen).forEach { println("  | $it") }
            if (native) Host.savePng(screen, File(dir, "$n-${screen.javaClass.simpleName}.png"))
        }
        var screen: Activity? = Host.launch()
        // n counts shows, including the repeat after an agree tap, so at most ten are shown even
        // if Host.next keeps returning screens.
        while (screen != null && n < 10) {
            show(screen)
            // a first start asks for the agreement: a person taps agree
            Host.onMain { Host.dialog()?.findViewById<View>(R.id.btnAgree) }?.let {
                println("start: taps agree")
                Host.onMain { it.performClick() }
                show(screen)
            }
            screen = Host.next()
        }
        println("start: ${Host.backend.requests().size} backend requests: ${Host.backend.requests()}")
    }
}
