/*
 * Holds every app-wide object as a lazy property and hands out injectors. The factories receive
 * lambdas that return these properties, so a dependency is built only when a factory's get() asks
 * for it. activityInjector gives each caller its own boards reducer and store, while FeedFrag gets
 * a new component each time it attaches.
 */
package com.obmenix.ma.android

import android.app.Application
import android.app.Fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.arcgismaps.portal.Portal
import com.obmenix.base.analytics.EventTracker
import com.obmenix.base.api.AuthenticationInterceptor
import com.obmenix.base.dagger.common.modules.BaseNetworkModule
import com.obmenix.base.dagger.common.modules.BaseNetworkModule_ProvideArcGisServiceFactory
import com.obmenix.base.dagger.common.modules.WrappersModule
import com.obmenix.base.dagger.common.modules.WrappersModule_ProvideRxLocationForwarderFactory
import com.obmenix.base.data.LabelRepository
import com.obmenix.base.issues.FeedFrag
import com.obmenix.base.issues.dagger.IssuesFragmentComponent
import com.obmenix.base.issues.dagger.IssuesFragmentModule
import com.obmenix.base.issues.dagger.`IssuesFragmentModule_ProvidesStatusColor$base_releaseFactory`
import com.obmenix.base.location.GeocoderRepository
import com.obmenix.base.login.AuthManagerHelper
import com.obmenix.base.providers.OptionsProvider
import com.obmenix.base.providers.PlaceProvider
import com.obmenix.base.service.AppBuild
import com.obmenix.ma.android.board.BoardsFragment
import com.obmenix.ma.android.board.BoardsFragment_MembersInjector
import com.obmenix.ma.android.board.BoardsViewModel
import com.obmenix.ma.android.board.dagger.`BoardsFragmentModule_Companion_ProvidesBoardsReducer$core_engagessfReleaseFactory`
import com.obmenix.ma.android.board.dagger.`BoardsFragmentModule_Companion_ProvidesBoardsReduxStore$core_engagessfReleaseFactory`
import com.obmenix.ma.android.data.board.BoardsRepository
import com.obmenix.ma.android.providers.BoardSelectionProvider

/**
 * The app's start. It wires the object graph by hand through the checked-in factories, as a
 * generated component would: singletons here, one boards store per activity, a new
 * IssuesFragmentComponent per feed. Each is made on first use, so settings written before the
 * first screen count.
 */
class MaApplication : Application() {

    private val optionsProvider by lazy { OptionsProvider(this) }
    private val network by lazy { BaseNetworkModule(optionsProvider) }
    /**
     * internal so code outside the class can extend this client. Its single
     * AuthenticationInterceptor, made from AuthManagerHelper and AppBuild, is shared by both
     * Retrofit services.
     */
    internal val okHttpClient by lazy {
        network.provideOkHttpClient(AuthenticationInterceptor(this, AuthManagerHelper(this), AppBuild(this)))
    }
    private val gson by lazy { network.provideGson() }
    private val apiService by lazy { network.provideApiService(gson, okHttpClient) }
    private val arcGisService by lazy {
        // Goes through the factory instead of calling network directly; the lambdas defer gson and
        // okHttpClient until get().
        BaseNetworkModule_ProvideArcGisServiceFactory.create(network, { gson }, { okHttpClient }).get()
    }
    /**
     * Not lazy because this is a provider: each get() makes a new RxLocationForwarder, so every
     * GeocoderRepository built below gets its own.
     */
    private val locationForwarder = WrappersModule_ProvideRxLocationForwarderFactory.create(WrappersModule()) { this }
    private val placeProvider by lazy { PlaceProvider(this) }
    private val boardSelectionProvider by lazy { BoardSelectionProvider(this) }
    private val labelRepository by lazy { LabelRepository(this) }
    private val eventTracker by lazy { EventTracker() }
    /**
     * Created the first time a BoardsFragment is injected.
     */
    private val portal by lazy { Portal("https://www.arcgis.com") }

    /**
     * What an activity's component would do: make its own boards store, and inject each fragment
     * that attaches to the activity.
     */
    fun activityInjector(): (Fragment) -> Unit {
        // Local lazies, so each call of activityInjector gets its own reducer and store, made only
        // when the view model factory first needs them. Repository, geocoder and providers are
        // passed as lambdas the factory calls on get().
        val reducer by lazy {
            `BoardsFragmentModule_Companion_ProvidesBoardsReducer$core_engagessfReleaseFactory`.create(
                { BoardsRepository(apiService) }, { placeProvider }, { optionsProvider },
                { GeocoderRepository(arcGisService, locationForwarder.get()) }, { labelRepository }, { boardSelectionProvider }
            ).get()
        }
        val store by lazy { `BoardsFragmentModule_Companion_ProvidesBoardsReduxStore$core_engagessfReleaseFactory`.create { reducer }.get() }
        // Every BoardsViewModel this factory creates wraps the same store, so a new BoardsFragment
        // in the same activity resumes the same state.
        val viewModelFactory = object : ViewModelProvider.Factory {
            // cast throws ClassCastException when the requested class cannot hold a
            // BoardsViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(BoardsViewModel(store))
        }
        val boardsFragmentInjector = BoardsFragment_MembersInjector.create(
            { eventTracker }, { placeProvider }, { optionsProvider }, { viewModelFactory }, { portal })
        // Fragments of any other type are left uninjected.
        return { fragment ->
            when (fragment) {
                is BoardsFragment -> boardsFragmentInjector.injectMembers(fragment)
                is FeedFrag -> issuesFragmentComponent().inject(fragment)
            }
        }
    }

    /**
     * Called once per FeedFrag, so each one gets its own StatusColor, matching the PerFragment
     * scope on its provider.
     */
    private fun issuesFragmentComponent(): IssuesFragmentComponent {
        val statusColor by lazy { `IssuesFragmentModule_ProvidesStatusColor$base_releaseFactory`.create(IssuesFragmentModule()) { this }.get() }
        // The component is a lambda that fills FeedFrag's two injected fields; apiService is the
        // application-wide instance.
        return IssuesFragmentComponent { feedFrag ->
            feedFrag.apiService = apiService
            feedFrag.statusColor = statusColor
        }
    }
}
