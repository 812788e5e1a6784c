/*
 * Keeps the boards store across configuration changes; MaApplication's factory creates it around
 * the activity's store.
 */
package com.obmenix.ma.android.board

import androidx.lifecycle.ViewModel

import com.obmenix.base.rxbase.ReduxStore
import com.obmenix.ma.android.actions.PresenterAction

import javax.inject.Inject

class BoardsViewModel @Inject constructor(val store: ReduxStore<BoardsState, PresenterAction>) : ViewModel()
