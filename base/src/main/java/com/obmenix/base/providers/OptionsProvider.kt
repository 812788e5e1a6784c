package com.obmenix.base.providers

import android.content.Context
import android.preference.PreferenceManager

import com.obmenix.base.api.AuthenticationInterceptor
import com.obmenix.base.constants.PrefNames

import javax.inject.Inject

/**
 * Where the app's calls go: the base URL set under ENVIRONMENT for both the API and the geocoder,
 * else the production URLs.
 */
class OptionsProvider @Inject constructor(context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    private val environment get() = prefs.getString(PrefNames.ENVIRONMENT, null)

    fun apiUrl() = environment ?: API_URL

    fun arcGisUrl() = environment ?: "https://${AuthenticationInterceptor.ARCGIS_HOST}/"

    companion object {
        const val API_URL = "https://api.obmenix.com/"
    }
}
