/*
 * Dagger factory that builds an RxLocationForwarder by passing a Context from its provider to
 * WrappersModule. Each get() call asks the provider for the context again and calls the module
 * again. A null result from the module is rejected by checkNotNullFromProvides.
 */
package com.obmenix.base.dagger.common.modules;

import android.content.Context;

import com.obmenix.base.wrappers.RxLocationForwarder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrappersModule_ProvideRxLocationForwarderFactory implements Factory<RxLocationForwarder> {
  private final WrappersModule module;

  private final Provider<Context> contextProvider;

  public WrappersModule_ProvideRxLocationForwarderFactory(WrappersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocationForwarder get() {
    // The context is resolved lazily here rather than in the constructor, so building the factory
    // does not require a context yet.
    return provideRxLocationForwarder(module, contextProvider.get());
  }

  public static WrappersModule_ProvideRxLocationForwarderFactory create(WrappersModule module,
      Provider<Context> contextProvider) {
    return new WrappersModule_ProvideRxLocationForwarderFactory(module, contextProvider);
  }

  public static RxLocationForwarder provideRxLocationForwarder(WrappersModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocationForwarder(context));
  }
}
