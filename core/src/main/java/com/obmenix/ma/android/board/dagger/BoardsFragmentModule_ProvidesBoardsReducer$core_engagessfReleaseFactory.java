/*
 * Produces the ReduxMachine that reduces PresenterAction values into BoardsState by handing six
 * dependencies to the static providesBoardsReducer$core_engagessfRelease declared on
 * BoardsFragmentModule itself, not on a companion object. Each dependency is held as a Provider in
 * a final field. get takes one value from every provider and passes them in a fixed order to the
 * static method of the same name below, which makes the call and rejects a null result.
 */
package com.obmenix.ma.android.board.dagger;

import com.obmenix.base.data.LabelRepository;
import com.obmenix.base.location.GeocoderRepository;
import com.obmenix.base.providers.OptionsProvider;
import com.obmenix.base.providers.PlaceProvider;
import com.obmenix.base.rxbase.ReduxMachine;
import com.obmenix.ma.android.actions.PresenterAction;
import com.obmenix.ma.android.board.BoardsState;
import com.obmenix.ma.android.data.board.BoardsRepository;
import com.obmenix.ma.android.providers.BoardSelectionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardsFragmentModule_ProvidesBoardsReducer$core_engagessfReleaseFactory implements Factory<ReduxMachine<BoardsState, PresenterAction>> {
  private final Provider<BoardsRepository> boardsRepositoryProvider;

  private final Provider<PlaceProvider> placeProvider;

  private final Provider<OptionsProvider> optionsProvider;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  private final Provider<LabelRepository> labelRepositoryProvider;

  private final Provider<BoardSelectionProvider> boardSelectionProvider;

  public BoardsFragmentModule_ProvidesBoardsReducer$core_engagessfReleaseFactory(
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<PlaceProvider> placeProvider,
      Provider<OptionsProvider> optionsProvider,
      Provider<GeocoderRepository> geocoderRepositoryProvider,
      Provider<LabelRepository> labelRepositoryProvider,
      Provider<BoardSelectionProvider> boardSelectionProvider) {
    this.boardsRepositoryProvider = boardsRepositoryProvider;
    this.placeProvider = placeProvider;
    this.optionsProvider = optionsProvider;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
    this.labelRepositoryProvider = labelRepositoryProvider;
    this.boardSelectionProvider = boardSelectionProvider;
  }

  /**
   * Nothing is cached, so every call resolves all six providers anew and asks the module for a new
   * machine. Whether repeated calls yield one shared machine is decided by the providers' scopes
   * and by the module method, not here. The argument order follows the module method's parameter
   * list exactly.
   */
  @Override
  public ReduxMachine<BoardsState, PresenterAction> get() {
    return providesBoardsReducer$core_engagessfRelease(boardsRepositoryProvider.get(), placeProvider.get(), optionsProvider.get(), geocoderRepositoryProvider.get(), labelRepositoryProvider.get(), boardSelectionProvider.get());
  }

  public static BoardsFragmentModule_ProvidesBoardsReducer$core_engagessfReleaseFactory create(
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<PlaceProvider> placeProvider, Provider<OptionsProvider> optionsProvider,
      Provider<GeocoderRepository> geocoderRepositoryProvider,
      Provider<LabelRepository> labelRepositoryProvider,
      Provider<BoardSelectionProvider> boardSelectionProvider) {
    return new BoardsFragmentModule_ProvidesBoardsReducer$core_engagessfReleaseFactory(boardsRepositoryProvider, placeProvider, optionsProvider, geocoderRepositoryProvider, labelRepositoryProvider, boardSelectionProvider);
  }

  /**
   * This static form lets a caller pass ready instances instead of Providers.
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
   * callers never receive a null machine through this path.
   */
  public static ReduxMachine<BoardsState, PresenterAction> providesBoardsReducer$core_engagessfRelease(
      BoardsRepository boardsRepository, PlaceProvider placeProvider,
      OptionsProvider optionsProvider, GeocoderRepository geocoderRepository,
      LabelRepository labelRepository, BoardSelectionProvider boardSelectionProvider) {
    return Preconditions.checkNotNullFromProvides(BoardsFragmentModule.providesBoardsReducer$core_engagessfRelease(boardsRepository, placeProvider, optionsProvider, geocoderRepository, labelRepository, boardSelectionProvider));
  }
}
