/*
 * Machines are chained with compose into one that a store drives through start and reduce; each
 * emitted function is applied to the latest state.
 */
package com.obmenix.base.rxbase

import io.reactivex.rxjava3.core.Observable

/**
 * Turns each action into a stream of changes to the state S.
 */
interface ReduxMachine<S, in A> {

    /**
     * The changes to make when the store starts.
     */
    fun start(): Observable<(S) -> S> = Observable.empty()

    /**
     * Called once per dispatched action; an empty stream leaves the state as it is.
     */
    fun reduce(action: A): Observable<(S) -> S>

    /**
     * Wraps the work of the machines composed onto this one; the first machine of a chain decides.
     */
    fun track(work: Observable<(S) -> S>): Observable<(S) -> S> = work

    /**
     * A machine in which this one and [other] both see every action.
     */
    fun <B : A> compose(other: ReduxMachine<S, B>): ReduxMachine<S, B> {
        val first = this
        return object : ReduxMachine<S, B> {
            /**
             * first's own stream stays untracked and other's goes through first.track. Since track
             * delegates to first, in a.compose(b).compose(c) the work of both b and c is wrapped
             * by a's track.
             */
            override fun start() = Observable.merge(first.start(), first.track(other.start()))

            override fun reduce(action: B) = Observable.merge(first.reduce(action), first.track(other.reduce(action)))

            override fun track(work: Observable<(S) -> S>) = first.track(work)
        }
    }
}
