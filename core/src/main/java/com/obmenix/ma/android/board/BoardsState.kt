/*
 * Holds the boards screen's combined state as one immutable data class of four sub-states, each
 * defaulting to its empty form, and builds the reducer that updates it. Lenses in the companion
 * let each machine read and replace only its own slice through copy. The reducer chains the core,
 * boards and label machines, each working over one of those lenses.
 */
package com.obmenix.ma.android.board

import com.obmenix.base.auth.AuthMachine
import com.obmenix.base.data.LabelRepository
import com.obmenix.base.location.GeocoderRepository
import com.obmenix.base.providers.OptionsProvider
import com.obmenix.base.providers.PlaceProvider
import com.obmenix.base.rxbase.CoreMachine
import com.obmenix.base.rxbase.ReduxMachine
import com.obmenix.base.util.functional.Lens
import com.obmenix.base.util.machine.LabelMachine
import com.obmenix.ma.android.actions.PresenterAction
import com.obmenix.ma.android.data.board.BoardsRepository
import com.obmenix.ma.android.providers.BoardSelectionProvider

/**
 * Every field has a default, so BoardsState() is a valid starting state, which the store provider
 * in the dagger module relies on.
 */
data class BoardsState(
    val base: CoreMachine.CoreState = CoreMachine.CoreState(),
    val boardsState: BoardsMachine.BoardsMachineState = BoardsMachine.BoardsMachineState(),
    val labelState: LabelMachine.LabelState = LabelMachine.LabelState(),
    val authState: AuthMachine.AuthState = AuthMachine.AuthState()
) {

    companion object {

        val boardsLens = Lens<BoardsState, BoardsMachine.BoardsMachineState>(
            { state -> state.boardsState },
            { state, el -> state.copy(boardsState = el) }
        )

        val labelMachineLens = Lens<BoardsState, LabelMachine.LabelState>(
            { state -> state.labelState },
            { state, el -> state.copy(labelState = el) }
        )

        /**
         * Reaches one level deeper than the other lenses: setting busy to 2 copies base with busy
         * = 2, then copies the outer state with that new base, leaving the other three slices
         * unchanged.
         */
        val busyLens = Lens<BoardsState, Int>(
            { state -> state.base.busy },
            { state, el -> state.copy(base = state.base.copy(busy = el)) }
        )

        val baseLens = Lens<BoardsState, CoreMachine.CoreState>(
            { state -> state.base },
            { state, el -> state.copy(base = el) }
        )

        /**
         * Each machine gets only the dependencies and lens it uses, and the lens decides which
         * slice of the state it may rewrite.
         */
        fun reducer(
            boardsRepository: BoardsRepository,
            placeProvider: PlaceProvider,
            optionsProvider: OptionsProvider,
            geocoderRepository: GeocoderRepository,
            labelRepository: LabelRepository,
            boardSelectionProvider: BoardSelectionProvider
        ): ReduxMachine<BoardsState, PresenterAction> =
            CoreMachine(baseLens)
                .compose(BoardsMachine(boardsRepository, placeProvider, boardSelectionProvider, optionsProvider, boardsLens))
                .compose(LabelMachine(geocoderRepository, labelRepository, labelMachineLens))
    }
}
