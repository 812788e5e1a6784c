/*
 * Starts MainActivity under Robolectric against a StandInServer on a free local port, with fine
 * location granted and a simulated GPS fix, then runs the main looper until the busy view hides or
 * 20 seconds pass and prints the screen's texts and list rows.
 */
package com.obmenix.ma.android

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import com.obmenix.base.constants.PrefNames
import com.obmenix.stubs.StandInServer

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric (the README's start command, not a test): the launcher Activity
 * against the stand-in server, with a device location; prints what the screen shows once it is done.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        // Port 0 makes the system choose a free port, which port() then reads back.
        val server = StandInServer(0)
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the server address is stored before the Activity is
        // built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(PrefNames.ENVIRONMENT, "http://127.0.0.1:${server.port()}/").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.4301; longitude = 0.0201 })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Queued main-thread work runs only when the looper is idled, so this polls every 50 ms
        // until the busy view hides or the deadline passes.
        val end = System.currentTimeMillis() + 20_000
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        } while (activity.findViewById<View>(R.id.busy)!!.visibility == View.VISIBLE && System.currentTimeMillis() < end)
        show(activity.window.decorView)
        server.stop()
    }

    private fun show(view: View) {
        // ListView is tested before ViewGroup, which it extends, so a list prints its rows rather
        // than its row views.
        when (view) {
            is ListView -> (0 until view.count).forEach {
                println("  ${if (view.isItemChecked(it)) "(*)" else "( )"} ${view.getItemAtPosition(it)}")
            }
            is TextView -> if (view.text.isNotEmpty()) println(view.text)
            is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
    }
}
