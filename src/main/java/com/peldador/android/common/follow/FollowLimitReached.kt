package com.peldador.android.common.follow

import com.peldador.core.data.Err

/**
 * An error object for when the follow limit has been reached.
 */
object FollowLimitReached : Err.Custom()
