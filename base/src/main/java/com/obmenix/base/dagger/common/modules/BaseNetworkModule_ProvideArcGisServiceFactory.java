/*
 * Dagger factory that builds an ArcGisService by taking a Gson and an OkHttpClient from their
 * providers and passing them to BaseNetworkModule. get() asks both providers again on each call,
 * so any reuse of the service depends on scoping elsewhere. The static create and provide methods
 * let generated component code build the factory or call the module directly.
 */
package com.obmenix.base.dagger.common.modules;

import com.google.gson.Gson;
import com.obmenix.base.arcgis.ArcGisService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseNetworkModule_ProvideArcGisServiceFactory implements Factory<ArcGisService> {
  private final BaseNetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseNetworkModule_ProvideArcGisServiceFactory(BaseNetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ArcGisService get() {
    return provideArcGisService(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static BaseNetworkModule_ProvideArcGisServiceFactory create(BaseNetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseNetworkModule_ProvideArcGisServiceFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null service never
   * reaches an injection site.
   */
  public static ArcGisService provideArcGisService(BaseNetworkModule instance,
      Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideArcGisService(gson, client));
  }
}
