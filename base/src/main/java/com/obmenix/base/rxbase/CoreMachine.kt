/*
 * Contributes no state changes of its own; it only wraps other machines' work through track,
 * reaching CoreState inside any S through the lens.
 */
package com.obmenix.base.rxbase

import com.obmenix.base.util.functional.Lens

import io.reactivex.rxjava3.core.Observable

/**
 * The root of a composed reducer: busy counts the running work of the machines composed onto it,
 * and a failure of that work is kept for the screen while the store goes on.
 */
class CoreMachine<S>(private val lens: Lens<S, CoreState>) : ReduxMachine<S, Any> {

    data class CoreState(val busy: Int = 0, val failure: Throwable? = null)

    override fun reduce(action: Any): Observable<(S) -> S> = Observable.empty()

    /**
     * Example: busy goes from 0 to 1, the work's changes follow, then busy returns to 0. An error
     * records failure instead of ending the stream, and busy still returns to 0. Two overlapping
     * tracks reach 2.
     */
    override fun track(work: Observable<(S) -> S>): Observable<(S) -> S> = Observable.concat(
        change { it.copy(busy = it.busy + 1) },
        work.onErrorResumeNext { error -> change { it.copy(failure = error) } },
        change { it.copy(busy = it.busy - 1) }
    )

    private fun change(update: (CoreState) -> CoreState): Observable<(S) -> S> =
        Observable.just { state: S -> lens.modify(state, update) }
}
