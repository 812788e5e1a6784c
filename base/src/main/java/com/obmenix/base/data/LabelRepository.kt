/*
 * Keeps the label in default SharedPreferences beside an availability flag, and getLabel returns
 * null unless that flag is set. LabelMachine reads it on start and saves each geocoded address
 * here.
 */
package com.obmenix.base.data

import android.content.Context
import android.preference.PreferenceManager

import com.obmenix.base.constants.PrefNames

import javax.inject.Inject

/**
 * The last location label shown.
 */
class LabelRepository @Inject constructor(context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    fun getLabel(): String? =
        if (prefs.getBoolean(PrefNames.PREF_LABEL_AVAILABLE, false)) prefs.getString(PrefNames.PREF_LABEL, null) else null

    /**
     * Label and flag go in one editor, so they are applied together.
     */
    fun saveLabel(label: String) =
        prefs.edit().putString(PrefNames.PREF_LABEL, label).putBoolean(PrefNames.PREF_LABEL_AVAILABLE, true).apply()
}
