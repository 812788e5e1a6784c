/*
 * Actions enter a PublishSubject and the machine expands each into changes; every change stream
 * merges into one scan, whose states feed a BehaviorSubject.
 */
package com.obmenix.base.rxbase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds the state: starts the machine at once, applies its changes in order, and takes the
 * screen's actions.
 */
class ReduxStore<S : Any, A : Any>(initial: S, machine: ReduxMachine<S, A>) {

    private val actions = PublishSubject.create<A>()
    private val states = BehaviorSubject.createDefault(initial)

    init {
        // scan applies changes one at a time in arrival order and emits the seed first, so states
        // repeats initial once. Subscribing here starts the machine's network work at
        // construction, before anything observes.
        Observable.merge(machine.start(), actions.flatMap { machine.reduce(it) })
            .scan(initial) { state, change -> change(state) }
            .subscribe(states::onNext)
    }

    /**
     * Never null, because the subject is created holding initial.
     */
    val state: S get() = states.value!!

    fun states(): Observable<S> = states

    fun dispatch(action: A) = actions.onNext(action)
}
