/*
 * Holds whether an account is followed; isProcessing is fixed at false, so equality and hashing
 * effectively depend on isFollowing alone.
 */
package com.peldador.android.common.follow

class FollowStatus(private val isFollowing: Boolean) {
    private val isProcessing: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowStatus) return false
        if (isFollowing != other.isFollowing) return false
        if (isProcessing != other.isProcessing) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (isFollowing) 1 else 0
        // With isProcessing false, the hash is 31 for following and 0 otherwise.
        result = 31 * result + (if (isProcessing) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FollowStatus(isFollowing=$isFollowing, isProcessing=$isProcessing)"
    }
}
