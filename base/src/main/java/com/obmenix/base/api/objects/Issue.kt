/*
 * One issue; FeedFrag shows summary and status, colouring the status through StatusColor.
 */
package com.obmenix.base.api.objects

data class Issue(val summary: String, val status: String)
