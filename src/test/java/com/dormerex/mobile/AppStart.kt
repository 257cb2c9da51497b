package com.dormerex.mobile

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the stub server, then the app as a device would: the real MainApplication, then the manifest's launcher
 * activity, then each activity it starts, and prints the screen reached. The app's preferences are
 * kept in target/device between starts, so a second start is not a first run.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private val device = File("target/device/shared_prefs")

    @Test
    fun start() {
        val server = com.dormerex.mobile.testing.startStubServer()
        try {
            launch()
        } finally {
            server.stop(0)
        }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = File(app.dataDir, "shared_prefs")
        device.listFiles()?.forEach { it.copyTo(File(prefs, it.name), overwrite = true) }

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        shadowOf(getMainLooper()).idle()
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            shadowOf(getMainLooper()).idle()
        }

        println("Screen: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        device.mkdirs()
        prefs.listFiles()?.forEach { it.copyTo(File(device, it.name), overwrite = true) }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else "-"
            println("  [$id] ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
