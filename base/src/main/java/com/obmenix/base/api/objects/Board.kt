/*
 * One board from the API; its id is what loads that board's issues.
 */
package com.obmenix.base.api.objects

data class Board(val id: Long, val name: String)
