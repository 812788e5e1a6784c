/*
 * Maps a status string to a framework colour. Matching is exact and case-sensitive, so "open" or
 * any unknown status falls to darker_gray; FeedFrag tints each status with the result.
 */
package com.obmenix.base.objects

import android.app.Application

/**
 * The colour each issue status is shown in, from the Application's resources.
 */
class StatusColor(private val application: Application) {

    fun of(status: String): Int = application.getColor(
        when (status) {
            "Open" -> android.R.color.holo_red_dark
            "In Progress" -> android.R.color.holo_orange_dark
            "Closed" -> android.R.color.holo_green_dark
            else -> android.R.color.darker_gray
        }
    )
}
