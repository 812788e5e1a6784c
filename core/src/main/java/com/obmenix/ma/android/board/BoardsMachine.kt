/*
 * Loads the boards once on start and records selections; the lens places BoardsMachineState inside
 * BoardsState. The current board is read from BoardSelectionProvider when the boards arrive, not
 * earlier.
 */
package com.obmenix.ma.android.board

import com.obmenix.base.api.objects.Board
import com.obmenix.base.providers.OptionsProvider
import com.obmenix.base.providers.PlaceProvider
import com.obmenix.base.rxbase.ReduxMachine
import com.obmenix.base.util.functional.Lens
import com.obmenix.ma.android.actions.PresenterAction
import com.obmenix.ma.android.data.board.BoardsRepository
import com.obmenix.ma.android.providers.BoardSelectionProvider

import io.reactivex.rxjava3.core.Observable

/**
 * On start, the boards around the stored place (all of them when none is stored) and the stored
 * current board; choosing a board stores it and marks it.
 */
class BoardsMachine(
    private val boardsRepository: BoardsRepository,
    private val placeProvider: PlaceProvider,
    private val boardSelectionProvider: BoardSelectionProvider,
    optionsProvider: OptionsProvider,
    private val lens: Lens<BoardsState, BoardsMachineState>
) : ReduxMachine<BoardsState, PresenterAction> {

    data class BoardsMachineState(val boards: List<Board> = emptyList(), val currentBoard: Long? = null)

    /**
     * A single change, emitted after the request succeeds, replaces both the list and the current
     * board. With no stored place both coordinates are null, and Retrofit omits null queries, so
     * all boards are requested.
     */
    override fun start(): Observable<(BoardsState) -> BoardsState> =
        boardsRepository.boards(placeProvider.lat(), placeProvider.lng()).toObservable().map { boards ->
            { state: BoardsState -> lens.set(state, BoardsMachineState(boards, boardSelectionProvider.currentBoard())) }
        }

    override fun reduce(action: PresenterAction): Observable<(BoardsState) -> BoardsState> = when (action) {
        is PresenterAction.SelectBoard ->
            Observable.just { state: BoardsState -> lens.modify(state) { it.copy(currentBoard = action.boardId) } }
                .doOnNext { boardSelectionProvider.select(action.boardId) }
    }
}
