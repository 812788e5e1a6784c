/*
 * Reverse geocoding through Retrofit: GeocoderRepository passes a "longitude,latitude" pair with
 * format "json" and keeps only the matched address from the nested reply.
 */
package com.obmenix.base.arcgis

import com.google.gson.annotations.SerializedName

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * ArcGIS's geocoding service.
 */
interface ArcGisService {

    /**
     * @param location "longitude,latitude"
     */
    @GET("arcgis/rest/services/World/GeocodeServer/reverseGeocode")
    fun reverseGeocode(@Query("location") location: String, @Query("f") format: String): Single<ReverseGeocode>

    data class ReverseGeocode(val address: Address)

    /**
     * Gson fills matchAddr from the reply's Match_addr field.
     */
    data class Address(@SerializedName("Match_addr") val matchAddr: String)
}
