/*
 * Each subscription registers its own GPS listener, called back on the main looper with no minimum
 * time or distance, and removes that listener when disposed.
 */
package com.obmenix.base.wrappers

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import io.reactivex.rxjava3.core.Observable

/**
 * The device's location updates as an Rx stream, from its last known location on.
 */
class RxLocationForwarder(private val context: Context) {

    fun locations(): Observable<Location> = Observable.create { emitter ->
        val manager = context.getSystemService(LocationManager::class.java)!!
        val listener = LocationListener { emitter.onNext(it) }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        emitter.setCancellable { manager.removeUpdates(listener) }
        // The last known fix is emitted only when non-null, after the listener and its
        // cancellation are in place.
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let(emitter::onNext)
    }
}
