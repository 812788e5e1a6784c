package com.obmenix.base.rxbase

import android.os.Handler
import android.os.Looper

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs work on Android's main thread, in order.
 */
val mainThread: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
