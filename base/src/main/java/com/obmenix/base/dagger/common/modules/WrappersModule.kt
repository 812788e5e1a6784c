/*
 * Unscoped, so every injection gets a new RxLocationForwarder built on the given Context.
 */
package com.obmenix.base.dagger.common.modules

import android.content.Context

import com.obmenix.base.wrappers.RxLocationForwarder

import dagger.Module
import dagger.Provides

@Module
class WrappersModule {

    @Provides
    fun provideRxLocationForwarder(context: Context) = RxLocationForwarder(context)
}
