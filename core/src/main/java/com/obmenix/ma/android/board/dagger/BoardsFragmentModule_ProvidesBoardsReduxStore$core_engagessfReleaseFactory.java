/*
 * Supplies a ReduxStore for BoardsState and PresenterAction that is built from one ReduxMachine.
 * On each get the machine comes from the stored Provider and goes through the static method below.
 * That method calls BoardsFragmentModule directly and throws a NullPointerException if the module
 * returns null.
 */
package com.obmenix.ma.android.board.dagger;

import com.obmenix.base.rxbase.ReduxMachine;
import com.obmenix.base.rxbase.ReduxStore;
import com.obmenix.ma.android.actions.PresenterAction;
import com.obmenix.ma.android.board.BoardsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a ReduxMachine into a ReduxStore via the module's static method.
 */
public final class BoardsFragmentModule_ProvidesBoardsReduxStore$core_engagessfReleaseFactory implements Factory<ReduxStore<BoardsState, PresenterAction>> {
  private final Provider<ReduxMachine<BoardsState, PresenterAction>> boardsReducerProvider;

  public BoardsFragmentModule_ProvidesBoardsReduxStore$core_engagessfReleaseFactory(
      Provider<ReduxMachine<BoardsState, PresenterAction>> boardsReducerProvider) {
    this.boardsReducerProvider = boardsReducerProvider;
  }

  /**
   * No store is cached, so each call takes a machine from the provider and calls the module again.
   * Reusing a single store relies on the scope given to this factory or its provider.
   */
  @Override
  public ReduxStore<BoardsState, PresenterAction> get() {
    return providesBoardsReduxStore$core_engagessfRelease(boardsReducerProvider.get());
  }

  public static BoardsFragmentModule_ProvidesBoardsReduxStore$core_engagessfReleaseFactory create(
      Provider<ReduxMachine<BoardsState, PresenterAction>> boardsReducerProvider) {
    return new BoardsFragmentModule_ProvidesBoardsReduxStore$core_engagessfReleaseFactory(boardsReducerProvider);
  }

  public static ReduxStore<BoardsState, PresenterAction> providesBoardsReduxStore$core_engagessfRelease(
      ReduxMachine<BoardsState, PresenterAction> boardsReducer) {
    return Preconditions.checkNotNullFromProvides(BoardsFragmentModule.providesBoardsReduxStore$core_engagessfRelease(boardsReducer));
  }
}
