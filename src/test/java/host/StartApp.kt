/*
 * Runs StartRun through JUnit directly, prints each failure's stack trace, and exits with 0 on
 * success or 1 otherwise.
 */
package host

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** The start: runs the app under Robolectric (StartRun) and exits with its outcome. */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
