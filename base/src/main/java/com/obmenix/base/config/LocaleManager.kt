/*
 * Returns the LOCALE_CUSTOM preference when one is stored, e.g. "de", otherwise the language of
 * the first locale in the app's current configuration.
 */
package com.obmenix.base.config

import android.app.Application
import android.preference.PreferenceManager

import com.obmenix.base.constants.PrefNames

object LocaleManager {

    /**
     * The language chosen in the app, else the device's.
     */
    @JvmStatic
    fun getLanguage(application: Application): String =
        PreferenceManager.getDefaultSharedPreferences(application).getString(PrefNames.LOCALE_CUSTOM, null)
            ?: application.resources.configuration.locales[0].language
}
