/*
 * Retrofit endpoints of the app's API, each answering once as a Single; BoardsRepository calls
 * boards and FeedFrag calls issues.
 */
package com.obmenix.base.api

import com.obmenix.base.api.objects.Board
import com.obmenix.base.api.objects.Issue

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's API.
 */
interface ApiService {

    /**
     * The boards around the point, or all of them without one.
     */
    @GET("boards")
    fun boards(@Query("lat") lat: Double?, @Query("lng") lng: Double?): Single<List<Board>>

    /**
     * All issues of one board, selected by the Board id.
     */
    @GET("issues")
    fun issues(@Query("board_id") boardId: Long): Single<List<Issue>>
}
