/*
 * Robolectric tests that run the whole app against a local HTTP server. ENVIRONMENT points there
 * before the application builds its graph, so boards, issues and geocoding all reach that server.
 * Each test launches MainActivity with location granted and polls views, idling the main looper so
 * that work posted through mainThread runs.
 */
package com.obmenix.ma.android

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.obmenix.base.api.AuthenticationInterceptor
import com.obmenix.base.constants.PrefNames
import com.obmenix.base.issues.FeedFrag
import com.obmenix.stubs.StandInServer

import okhttp3.Dns
import okhttp3.Request

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = StandInServer(0)
    private val app = RuntimeEnvironment.getApplication() as MaApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    init {
        // Written in init, before anything reads the app's lazy graph, so OptionsProvider returns
        // this URL when the services are built.
        prefs.edit().putString(PrefNames.ENVIRONMENT, "http://127.0.0.1:${server.port()}/").commit()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun requestsCarryTheAppHeadersExceptToArcGis() {
        val sent = mutableListOf<Request>()
        // Extends the app's client and keeps its interceptors. The network interceptor records
        // each request after the application interceptors have added their headers, and the DNS
        // maps every host, ArcGIS's included, to loopback so all three calls reach the local
        // server.
        val client = app.okHttpClient.newBuilder()
            .addNetworkInterceptor { sent += it.request(); it.proceed(it.request()) }
            .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress()) })
            .build()
        val call = { host: String -> client.newCall(Request.Builder().url("http://$host:${server.port()}/boards").build()).execute().close() }
        call("127.0.0.1")
        // Stored between calls to show that token and language are read per request, not fixed
        // when the client was built.
        prefs.edit().putString(PrefNames.ACCESS_TOKEN, "token-1").putString(PrefNames.LOCALE_CUSTOM, "de").commit()
        call("127.0.0.1")
        call(AuthenticationInterceptor.ARCGIS_HOST)

        assertTrue(sent[0].header("User-Agent")!!.startsWith("com.obmenix.ma.android/1.0 "))
        // The first request comes before any token is stored, so its Authorization header is
        // absent.
        assertEquals(listOf("com.obmenix.ma.android", "1.0", "en", "application/json", null),
            listOf("X-Android-App-Id", "X-Android-App-Version", "Accept-Language", "Accept", "Authorization").map(sent[0]::header))
        assertEquals(listOf("de", "token-1"), listOf("Accept-Language", "Authorization").map(sent[1]::header))
        // The ?: chain is null only when all three headers are missing from the ArcGIS request.
        assertNull(sent[2].header("X-Android-App-Id") ?: sent[2].header("Authorization") ?: sent[2].header("Accept-Language"))
    }

    @Test
    fun boardsScreenListsThePlacesBoardsAndStoresTheChoice() {
        // With the flag set, PlaceProvider returns 51.505 and -0.11; stored board 2 should then be
        // checked at index 1 of the result.
        app.getSharedPreferences(PrefNames.PREF_PLACE, 0).edit().putBoolean(PrefNames.PREF_PLACE_AVAILABLE, true)
            .putString(PrefNames.PREF_PLACE_LAT, "51.505").putString(PrefNames.PREF_PLACE_LNG, "-0.11").commit()
        prefs.edit().putLong(PrefNames.PREF_CURRENT_BOARD, 2).commit()
        val boards = launch().findViewById<ListView>(R.id.boards)!!
        waitUntil { boards.count > 0 }

        assertEquals(listOf("Riverside", "Old Town"), (0 until boards.count).map(boards::getItemAtPosition))
        assertEquals(1, boards.checkedItemPosition)
        // Clicking Riverside at index 0 stores its id, 1.
        boards.performItemClick(null, 0, 0)
        assertEquals(1L, prefs.getLong(PrefNames.PREF_CURRENT_BOARD, 0))
    }

    @Test
    fun withoutAPlaceAllBoardsShow() {
        val boards = launch().findViewById<ListView>(R.id.boards)!!
        waitUntil { boards.count > 0 }
        // With no place stored, lat and lng are null, and the server answers with three boards.
        assertEquals(3, boards.count)
    }

    @Test
    fun unreachableServerShowsTheFailureAndBusyEnds() {
        // With the server stopped, every request fails; the location fix lets the geocoder request
        // run and fail as well.
        server.stop()
        simulateLocation()
        val activity = launch()
        // busy returning to GONE shows the failed work was still counted down.
        waitUntil { activity.findViewById<View>(R.id.busy)!!.visibility == View.GONE }
        assertTrue(activity.findViewById<TextView>(R.id.failure)!!.text.startsWith("Could not load: "))
    }

    @Test
    fun labelShowsTheStoredLabelThenTheNearestAddressAndStoresIt() {
        // The first idle shows the stored label before any fix exists; the geocoded address then
        // replaces it on screen and in preferences.
        prefs.edit().putString(PrefNames.PREF_LABEL, "Home").putBoolean(PrefNames.PREF_LABEL_AVAILABLE, true).commit()
        val label = launch().findViewById<TextView>(R.id.label)!!
        idle()
        assertEquals("Home", label.text.toString())
        simulateLocation()
        waitUntil { label.text.toString() != "Home" }
        assertEquals("12 Mill Lane, Riverside", label.text.toString())
        assertEquals("12 Mill Lane, Riverside", prefs.getString(PrefNames.PREF_LABEL, null))
    }

    @Test
    fun choosingABoardShowsItsIssuesInTheirStatusColours() {
        val activity = launch()
        val boards = activity.findViewById<ListView>(R.id.boards)!!
        waitUntil { boards.count > 0 }
        // Clicking index 0 puts FeedFrag in android.R.id.content; idle runs the committed
        // transaction.
        boards.performItemClick(null, 0, 0)
        idle()
        val issues = (activity.fragmentManager.findFragmentById(android.R.id.content) as FeedFrag).view as ListView
        waitUntil { issues.count > 0 }

        val lines = (0 until issues.count).map { issues.getItemAtPosition(it) as Spanned }
        assertEquals(listOf("Broken street light · Open", "Pothole on Mill Lane · Closed"), lines.map { it.toString() })
        // Each line's last character lies inside the status span, so its colour is checked: red
        // for Open, green for Closed.
        assertEquals(listOf(android.R.color.holo_red_dark, android.R.color.holo_green_dark).map(app::getColor),
            lines.map { it.getSpans(it.length - 1, it.length, ForegroundColorSpan::class.java).single().foregroundColor })
    }

    private fun launch(): MainActivity {
        // Granting before build makes onCreate show the boards at once instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun simulateLocation() = shadowOf(app.getSystemService(LocationManager::class.java))
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5054; longitude = -0.1104 })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds: the sleep lets IO threads finish a request, then idle runs what
     * they posted to the main looper.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }
}
