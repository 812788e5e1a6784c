/*
 * Gives each fragment component its own StatusColor built from the Application; MaApplication
 * calls its generated factory once per feed.
 */
package com.obmenix.base.issues.dagger

import android.app.Application

import com.obmenix.base.dagger.common.scopes.PerFragment
import com.obmenix.base.objects.StatusColor

import dagger.Module
import dagger.Provides

@Module
class IssuesFragmentModule {

    @Provides
    @PerFragment
    internal fun providesStatusColor(application: Application) = StatusColor(application)
}
