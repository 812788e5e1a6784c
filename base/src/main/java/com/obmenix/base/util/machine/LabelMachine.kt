/*
 * Emits label changes only on start, while actions change nothing. Each label replaces the whole
 * LabelState through the lens.
 */
package com.obmenix.base.util.machine

import com.obmenix.base.data.LabelRepository
import com.obmenix.base.location.GeocoderRepository
import com.obmenix.base.rxbase.ReduxMachine
import com.obmenix.base.util.functional.Lens

import io.reactivex.rxjava3.core.Observable

/**
 * The location label: on start the stored label at once, then the current location's address,
 * which it stores.
 */
class LabelMachine<S>(
    private val geocoderRepository: GeocoderRepository,
    private val labelRepository: LabelRepository,
    private val lens: Lens<S, LabelState>
) : ReduxMachine<S, Any> {

    data class LabelState(val label: String? = null)

    /**
     * concatWith subscribes to the geocoder only after the stored label has been emitted, so that
     * label is always shown first; with none stored, the stream begins at the address. doOnSuccess
     * stores the address before it is mapped into a change.
     */
    override fun start(): Observable<(S) -> S> = Observable.fromIterable(listOfNotNull(labelRepository.getLabel()))
        .concatWith(geocoderRepository.currentAddress().doOnSuccess(labelRepository::saveLabel))
        .map { label -> { state: S -> lens.set(state, LabelState(label)) } }

    override fun reduce(action: Any): Observable<(S) -> S> = Observable.empty()
}
