/*
 * Names the query parameter that FastTrackInterceptor appends to request URLs.
 */
@file:JvmName("FastTrackInterceptorKt")

package retrofit2

const val FAST_TRACK_QUERY_NAME = "ftrack"
