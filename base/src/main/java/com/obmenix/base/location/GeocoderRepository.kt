/*
 * Sends the first location fix (the last known one, else the first update) to the geocoder as
 * longitude then latitude, e.g. "-0.1104,51.5054", and returns only the matched address.
 * firstOrError disposes the location stream after that fix, which removes the listener.
 */
package com.obmenix.base.location

import com.obmenix.base.arcgis.ArcGisService
import com.obmenix.base.wrappers.RxLocationForwarder

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GeocoderRepository @Inject constructor(
    private val arcGisService: ArcGisService,
    private val locationForwarder: RxLocationForwarder
) {

    /**
     * The address at the device's current location.
     */
    fun currentAddress(): Single<String> = locationForwarder.locations().firstOrError()
        .flatMap { arcGisService.reverseGeocode("${it.longitude},${it.latitude}", "json") }
        .map { it.address.matchAddr }
}
