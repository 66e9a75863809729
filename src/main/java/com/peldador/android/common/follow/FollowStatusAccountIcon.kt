/*
 * Pairs an AccountIcon with its FollowStatus as a value object whose equality, hashing and string
 * form all delegate to both fields.
 */
package com.peldador.android.common.follow

import com.peldador.android.network.models.AccountIcon

class FollowStatusAccountIcon(
    private val accountIcon: AccountIcon,
    private val followStatus: FollowStatus
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowStatusAccountIcon) return false
        if (accountIcon != other.accountIcon) return false
        if (followStatus != other.followStatus) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 times the icon's hash plus the status's hash, following the
        // same field order that equals uses.
        var result = accountIcon.hashCode()
        result = 31 * result + followStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "FollowStatusAccountIcon(accountIcon=$accountIcon, followStatus=$followStatus)"
    }
}
