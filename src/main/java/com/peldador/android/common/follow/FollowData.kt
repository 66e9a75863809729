/*
 * Pairs a list of follow account icons with a total count, which is stored separately from the
 * list's size.
 */
package com.peldador.android.common.follow

data class FollowData(val followList: List<FollowStatusAccountIcon>, val totalCount: Int)
