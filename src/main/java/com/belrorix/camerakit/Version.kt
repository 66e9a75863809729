/*
 * Models a version as three non-negative integer components plus an optional qualifier suffix.
 * Versions are ordered by major, minor and patch, then by qualifier. Two versions are equal only
 * when all four values match.
 */
package com.belrorix.camerakit

class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
    private val qualifier: String?
) : Comparable<Version> {
    init {
        // Construction fails with IllegalArgumentException for any negative component, for example
        // Version(1, -1, 0, null).
        require(major >= 0 && minor >= 0 && patch >= 0) { "Version components must be equal or greater than 0: $major.$minor.$patch" }
    }

    override fun compareTo(other: Version): Int {
        if (major != other.major) {
            // Both components are non-negative, so the difference cannot overflow. For example,
            // major 2 against 5 gives -3.
            return major - other.major
        }
        if (minor != other.minor) {
            return minor - other.minor
        }
        if (patch != other.patch) {
            return patch - other.patch
        }
        if (qualifier == null && other.qualifier == null) {
            return 0
        }
        // When the numbers are equal, a version without a qualifier sorts after one with a
        // qualifier, so 1.2.3 ranks above 1.2.3-rc.
        if (qualifier == null) {
            return 1
        }
        if (other.qualifier == null) {
            return -1
        }
        // Only dash-prefixed qualifiers are compared as strings, so -alpha sorts before -beta. A
        // dashed qualifier sorts before an undashed one, and two undashed qualifiers compare as 0.
        val isThisQualifierOrderable = qualifier.startsWith("-")
        val isOtherQualifierOrderable = other.qualifier.startsWith("-")
        return when {
            isThisQualifierOrderable && isOtherQualifierOrderable -> qualifier.compareTo(other.qualifier)
            isThisQualifierOrderable -> -1
            isOtherQualifierOrderable -> 1
            else -> 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Version

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        if (qualifier != other.qualifier) return false

        return true
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        result = 31 * result + (qualifier?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The qualifier is appended as it stands, so a version with qualifier -rc prints as
        // 1.2.3-rc.
        return "$major.$minor.$patch${qualifier ?: ""}"
    }

    companion object Companion
}
