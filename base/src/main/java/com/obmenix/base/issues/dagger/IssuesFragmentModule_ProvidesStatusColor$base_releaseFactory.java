/*
 * Dagger factory that builds a StatusColor by passing an Application from its provider to
 * IssuesFragmentModule. get() asks the provider for the application and calls the module on each
 * call. Sharing one instance within a fragment depends on the component's scoping. The static
 * create and provide methods let generated component code build the factory or call the module
 * directly.
 */
package com.obmenix.base.issues.dagger;

import android.app.Application;

import com.obmenix.base.objects.StatusColor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssuesFragmentModule_ProvidesStatusColor$base_releaseFactory implements Factory<StatusColor> {
  private final IssuesFragmentModule module;

  private final Provider<Application> applicationProvider;

  public IssuesFragmentModule_ProvidesStatusColor$base_releaseFactory(IssuesFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatusColor get() {
    return providesStatusColor$base_release(module, applicationProvider.get());
  }

  public static IssuesFragmentModule_ProvidesStatusColor$base_releaseFactory create(
      IssuesFragmentModule module, Provider<Application> applicationProvider) {
    return new IssuesFragmentModule_ProvidesStatusColor$base_releaseFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null StatusColor is never
   * injected.
   */
  public static StatusColor providesStatusColor$base_release(IssuesFragmentModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesStatusColor$base_release(application));
  }
}
