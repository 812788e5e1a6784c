/*
 * Wires the boards screen into Dagger by mapping BoardsViewModel into the ViewModel multibinding
 * map and providing one reducer and one Redux store per activity scope. The store provider takes
 * the reducer as a parameter, so Dagger first builds the reducer from the injected repositories
 * and providers. It then hands that reducer to a store that starts from an empty BoardsState.
 */
package com.obmenix.ma.android.board.dagger

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.obmenix.base.dagger.common.ViewModelKey
import com.obmenix.base.dagger.common.scopes.PerActivity
import com.obmenix.base.data.LabelRepository
import com.obmenix.base.location.GeocoderRepository
import com.obmenix.base.providers.OptionsProvider
import com.obmenix.base.providers.PlaceProvider
import com.obmenix.base.rxbase.ReduxMachine
import com.obmenix.base.rxbase.ReduxStore
import com.obmenix.ma.android.actions.PresenterAction
import com.obmenix.ma.android.board.BoardsState
import com.obmenix.ma.android.board.BoardsViewModel
import com.obmenix.ma.android.data.board.BoardsRepository
import com.obmenix.ma.android.providers.BoardSelectionProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module(includes = [BoardsFragmentModule.BindsModule::class])
class BoardsFragmentModule(private val fragment: Fragment) {

    @Module
    interface BindsModule {
        @Binds
        @IntoMap
        @ViewModelKey(BoardsViewModel::class)
        fun bindBoardsViewModel(boardsViewModel: BoardsViewModel): ViewModel
    }

    @Module
    companion object {

        @Provides
        @PerActivity
        @JvmStatic
        internal fun providesBoardsReducer(
                boardsRepository: BoardsRepository,
                placeProvider: PlaceProvider,
                optionsProvider: OptionsProvider,
                geocoderRepository: GeocoderRepository,
                labelRepository: LabelRepository,
                boardSelectionProvider: BoardSelectionProvider
        ): ReduxMachine<BoardsState, PresenterAction> =
            BoardsState.reducer(boardsRepository, placeProvider,
                    optionsProvider, geocoderRepository, labelRepository, boardSelectionProvider)


        @Provides
        @PerActivity
        @JvmStatic
        internal fun providesBoardsReduxStore(
            boardsReducer: ReduxMachine<BoardsState, PresenterAction>
        ): ReduxStore<BoardsState, PresenterAction> {
            // Starts from BoardsState() with every slice at its default.
            return ReduxStore(
                BoardsState(),
                boardsReducer
            )
        }
    }
}
