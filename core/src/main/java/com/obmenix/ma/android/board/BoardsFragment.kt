/*
 * Renders a ReduxStore held by BoardsViewModel, so the store outlives recreation of the view. Each
 * state redraws every widget on the main thread. A click reads the board from the current state,
 * dispatches SelectBoard, then puts FeedFrag in this fragment's place.
 */
package com.obmenix.ma.android.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.arcgismaps.portal.Portal
import com.obmenix.base.analytics.EventTracker
import com.obmenix.base.issues.FeedFrag
import com.obmenix.base.providers.OptionsProvider
import com.obmenix.base.providers.PlaceProvider
import com.obmenix.base.rxbase.mainThread
import com.obmenix.ma.android.R
import com.obmenix.ma.android.actions.PresenterAction

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

/**
 * The boards screen: the location label, busy, a failure, and the boards with the current one
 * marked; choosing a board opens its issues.
 */
class BoardsFragment : Fragment() {

    @Inject lateinit var eventTracker: EventTracker
    @Inject lateinit var placeProvider: PlaceProvider
    @Inject lateinit var optionsProvider: OptionsProvider
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var portal: Portal

    /**
     * Disposed in onDestroyView so no state reaches views that are gone.
     */
    private var rendering: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_boards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider keeps the view model for this fragment, so the factory runs only on
        // first use.
        val store = ViewModelProvider(this, viewModelFactory).get(BoardsViewModel::class.java).store
        val label = view.findViewById<TextView>(R.id.label)!!
        val busy = view.findViewById<View>(R.id.busy)!!
        val failure = view.findViewById<TextView>(R.id.failure)!!
        val boards = view.findViewById<ListView>(R.id.boards)!!
        boards.setOnItemClickListener { _, _, position, _ ->
            val board = store.state.boardsState.boards[position]
            eventTracker.track("board_selected")
            store.dispatch(PresenterAction.SelectBoard(board.id))
            // replace(id, …) puts FeedFrag into the container this fragment occupies;
            // addToBackStack lets Back return to the boards.
            fragmentManager.beginTransaction().replace(id, FeedFrag.newInstance(board.id)).addToBackStack(null).commit()
        }
        rendering = store.states().observeOn(mainThread).subscribe { state ->
            label.text = state.labelState.label
            // busy counts tracked work, so any value above zero shows the indicator, e.g. 2 while
            // two loads overlap.
            busy.visibility = if (state.base.busy > 0) View.VISIBLE else View.GONE
            // A null failure clears the text; otherwise the message is filled into the
            // R.string.failure template.
            failure.text = state.base.failure?.let { getString(R.string.failure, it.message) }
            val list = state.boardsState.boards
            // The adapter is rebuilt on every state, which drops the checked item, so it is set
            // again below; a current board missing from the list gives index -1 and nothing is
            // checked.
            boards.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_single_choice, list.map { it.name })
            val current = list.indexOfFirst { it.id == state.boardsState.currentBoard }
            if (current >= 0) boards.setItemChecked(current, true)
        }
    }

    override fun onDestroyView() {
        rendering?.dispose()
        super.onDestroyView()
    }
}
