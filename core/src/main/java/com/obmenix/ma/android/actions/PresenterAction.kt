/*
 * Sealed, so the when expression in BoardsMachine.reduce must cover every action.
 */
package com.obmenix.ma.android.actions

/**
 * What the boards screen asks of its machines.
 */
sealed class PresenterAction {

    data class SelectBoard(val boardId: Long) : PresenterAction()
}
