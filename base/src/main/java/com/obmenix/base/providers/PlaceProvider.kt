package com.obmenix.base.providers

import android.content.Context

import com.obmenix.base.constants.PrefNames

import javax.inject.Inject

/**
 * The place the user chose, from the PREF_PLACE preferences; null while none is stored.
 */
class PlaceProvider @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PrefNames.PREF_PLACE, Context.MODE_PRIVATE)

    fun lat() = coordinate(PrefNames.PREF_PLACE_LAT)

    fun lng() = coordinate(PrefNames.PREF_PLACE_LNG)

    /**
     * With the flag set, a missing key gives null and a non-numeric string throws
     * NumberFormatException.
     */
    private fun coordinate(key: String): Double? =
        if (prefs.getBoolean(PrefNames.PREF_PLACE_AVAILABLE, false)) prefs.getString(key, null)?.toDouble() else null
}
