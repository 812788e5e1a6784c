/*
 * Reads ACCESS_TOKEN from default SharedPreferences on every call, so a token stored later is seen
 * at once; hasToken is false while none is stored.
 */
package com.obmenix.base.login

import android.content.Context
import android.preference.PreferenceManager

import com.obmenix.base.constants.PrefNames

import javax.inject.Inject

/**
 * The token that sign-in (not part of this app) stores under ACCESS_TOKEN.
 */
class AuthManagerHelper @Inject constructor(context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    fun hasToken() = provideToken() != null

    fun provideToken(): String? = prefs.getString(PrefNames.ACCESS_TOKEN, null)
}
