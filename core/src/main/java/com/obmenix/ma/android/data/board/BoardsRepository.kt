/*
 * Passes the optional coordinates straight to ApiService.boards; null values leave out the query.
 */
package com.obmenix.ma.android.data.board

import com.obmenix.base.api.ApiService

import javax.inject.Inject

class BoardsRepository @Inject constructor(private val apiService: ApiService) {

    fun boards(lat: Double?, lng: Double?) = apiService.boards(lat, lng)
}
