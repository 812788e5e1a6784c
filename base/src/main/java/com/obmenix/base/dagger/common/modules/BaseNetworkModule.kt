/*
 * Dagger module whose provider methods MaApplication also calls directly. One OkHttpClient carries
 * the AuthenticationInterceptor for every request, and both Retrofit services are built by the
 * same private helper with a shared Gson. Each base URL is read from OptionsProvider only once,
 * when its service is first made, so later preference changes do not reach a service already
 * built.
 */
package com.obmenix.base.dagger.common.modules

import com.google.gson.Gson
import com.obmenix.base.api.ApiService
import com.obmenix.base.api.AuthenticationInterceptor
import com.obmenix.base.arcgis.ArcGisService
import com.obmenix.base.providers.OptionsProvider

import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import javax.inject.Singleton

/**
 * One OkHttpClient with the app's headers for every call; the API and the geocoder at the URLs that
 * OptionsProvider gives. Calls run on the IO scheduler.
 */
@Module
class BaseNetworkModule(private val optionsProvider: OptionsProvider) {

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: AuthenticationInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    @Provides
    @Singleton
    fun provideGson() = Gson()

    @Provides
    @Singleton
    fun provideApiService(gson: Gson, client: OkHttpClient): ApiService =
        retrofit(optionsProvider.apiUrl(), gson, client).create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideArcGisService(gson: Gson, client: OkHttpClient): ArcGisService =
        retrofit(optionsProvider.arcGisUrl(), gson, client).create(ArcGisService::class.java)

    /**
     * Retrofit rejects a base URL that does not end in a slash, so API_URL and any ENVIRONMENT
     * value must end with one. Because responses arrive on IO threads, callers must observeOn
     * mainThread before touching views, as FeedFrag and BoardsFragment do.
     */
    private fun retrofit(baseUrl: String, gson: Gson, client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
}
