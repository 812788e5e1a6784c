/*
 * Writes each event name to the Android log at info level, tagged EventTracker.
 */
package com.obmenix.base.analytics

import android.util.Log

import javax.inject.Inject

/**
 * Logs the app's events by name.
 */
class EventTracker @Inject constructor() {

    fun track(event: String) {
        Log.i("EventTracker", event)
    }
}
