/*
 * Gives a BoardsFragment its five dependencies by writing its fields directly. The constructor
 * stores one Provider for each dependency. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which sets one field. Because those static
 * methods assign the fields themselves, BoardsFragment must keep eventTracker, placeProvider,
 * optionsProvider, viewModelFactory and portal non-private so this same-package class can reach
 * them.
 */
package com.obmenix.ma.android.board;

import androidx.lifecycle.ViewModelProvider;

import com.arcgismaps.portal.Portal;
import com.obmenix.base.analytics.EventTracker;
import com.obmenix.base.providers.OptionsProvider;
import com.obmenix.base.providers.PlaceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardsFragment_MembersInjector implements MembersInjector<BoardsFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PlaceProvider> placeProvider;

  private final Provider<OptionsProvider> optionsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Portal> portalProvider;

  public BoardsFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PlaceProvider> placeProvider,
      Provider<OptionsProvider> optionsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Portal> portalProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.placeProvider = placeProvider;
    this.optionsProvider = optionsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.portalProvider = portalProvider;
  }

  public static MembersInjector<BoardsFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<PlaceProvider> placeProvider,
      Provider<OptionsProvider> optionsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Portal> portalProvider) {
    return new BoardsFragment_MembersInjector(eventTrackerProvider, placeProvider, optionsProvider, viewModelFactoryProvider, portalProvider);
  }

  @Override
  public void injectMembers(BoardsFragment instance) {
    // Each call takes one value from every provider in this fixed order and overwrites whatever
    // the fields held before. If a provider throws, the remaining fields stay untouched but the
    // ones assigned earlier keep their new values.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectPlaceProvider(instance, placeProvider.get());
    injectOptionsProvider(instance, optionsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPortal(instance, portalProvider.get());
  }

  /**
   * These static setters let a caller set a single field with a value it already has, without an
   * injector or a Provider. They do no null check, so a null argument is stored as is.
   */
  public static void injectEventTracker(BoardsFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPlaceProvider(BoardsFragment instance, PlaceProvider placeProvider) {
    instance.placeProvider = placeProvider;
  }

  public static void injectOptionsProvider(BoardsFragment instance,
      OptionsProvider optionsProvider) {
    instance.optionsProvider = optionsProvider;
  }

  public static void injectViewModelFactory(BoardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPortal(BoardsFragment instance, Portal portal) {
    instance.portal = portal;
  }
}
