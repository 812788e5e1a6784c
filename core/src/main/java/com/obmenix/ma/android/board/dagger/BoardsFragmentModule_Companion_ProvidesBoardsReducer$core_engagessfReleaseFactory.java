/*
 * Produces the ReduxMachine that reduces PresenterAction values into BoardsState by forwarding six
 * dependencies to providesBoardsReducer$core_engagessfRelease on BoardsFragmentModule.Companion.
 * Each dependency is held as a Provider in a final field. get takes one value from every provider
 * and passes them, in a fixed order, to the static method of the same name below, which calls the
 * companion and rejects a null result. create and the public constructor produce the same kind of
 * factory from the same six providers.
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

public final class BoardsFragmentModule_Companion_ProvidesBoardsReducer$core_engagessfReleaseFactory implements Factory<ReduxMachine<BoardsState, PresenterAction>> {
  private final Provider<BoardsRepository> boardsRepositoryProvider;

  private final Provider<PlaceProvider> placeProvider;

  private final Provider<OptionsProvider> optionsProvider;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  private final Provider<LabelRepository> labelRepositoryProvider;

  private final Provider<BoardSelectionProvider> boardSelectionProvider;

  public BoardsFragmentModule_Companion_ProvidesBoardsReducer$core_engagessfReleaseFactory(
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
   * Nothing is cached here, so every call resolves all six providers again and calls the companion
   * again. Whether callers share one machine across calls depends on how those providers and the
   * companion method are set up, not on this class. The argument order must match the companion
   * method's parameter order, because two of the six types could only be told apart by position if
   * they ever shared a type.
   */
  @Override
  public ReduxMachine<BoardsState, PresenterAction> get() {
    return providesBoardsReducer$core_engagessfRelease(boardsRepositoryProvider.get(), placeProvider.get(), optionsProvider.get(), geocoderRepositoryProvider.get(), labelRepositoryProvider.get(), boardSelectionProvider.get());
  }

  public static BoardsFragmentModule_Companion_ProvidesBoardsReducer$core_engagessfReleaseFactory create(
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<PlaceProvider> placeProvider, Provider<OptionsProvider> optionsProvider,
      Provider<GeocoderRepository> geocoderRepositoryProvider,
      Provider<LabelRepository> labelRepositoryProvider,
      Provider<BoardSelectionProvider> boardSelectionProvider) {
    return new BoardsFragmentModule_Companion_ProvidesBoardsReducer$core_engagessfReleaseFactory(boardsRepositoryProvider, placeProvider, optionsProvider, geocoderRepositoryProvider, labelRepositoryProvider, boardSelectionProvider);
  }

  /**
   * This static form lets a caller build the machine from ready instances without any Providers.
   * checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
   * this method never hands back a null machine.
   */
  public static ReduxMachine<BoardsState, PresenterAction> providesBoardsReducer$core_engagessfRelease(
      BoardsRepository boardsRepository, PlaceProvider placeProvider,
      OptionsProvider optionsProvider, GeocoderRepository geocoderRepository,
      LabelRepository labelRepository, BoardSelectionProvider boardSelectionProvider) {
    return Preconditions.checkNotNullFromProvides(BoardsFragmentModule.Companion.providesBoardsReducer$core_engagessfRelease(boardsRepository, placeProvider, optionsProvider, geocoderRepository, labelRepository, boardSelectionProvider));
  }
}
