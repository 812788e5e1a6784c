/*
 * Keeps the chosen id in default SharedPreferences; select writes with apply, and BoardsMachine
 * reads the id each time the boards arrive.
 */
package com.obmenix.ma.android.providers

import android.content.Context
import android.preference.PreferenceManager

import com.obmenix.base.constants.PrefNames

import javax.inject.Inject

/**
 * The board chosen last, kept under PREF_CURRENT_BOARD.
 */
class BoardSelectionProvider @Inject constructor(context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * contains separates "never chosen" from a stored 0, so 0 stays a valid board id.
     */
    fun currentBoard(): Long? =
        if (prefs.contains(PrefNames.PREF_CURRENT_BOARD)) prefs.getLong(PrefNames.PREF_CURRENT_BOARD, 0) else null

    fun select(boardId: Long) = prefs.edit().putLong(PrefNames.PREF_CURRENT_BOARD, boardId).apply()
}
