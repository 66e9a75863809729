/*
 * Defines a `RuntimeException` that names an application ID and package name that are not
 * authorized, and gives it equality based on those two values.
 */
package com.belrorix.camerakit

internal class UnauthorizedApplicationException(
    applicationId: String,
    packageName: String?
) : RuntimeException("The application ID [$applicationId] with package name " +
        "[$packageName] is not authorized to use CameraKit") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != UnauthorizedApplicationException::class.java) return false

        other as UnauthorizedApplicationException

        if (applicationId != other.applicationId) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = applicationId.hashCode()
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    /**
     * Only these two values take part in equality and hashing; the message and stack trace do not.
     * A null package name hashes as 0.
     */
    private val applicationId = applicationId
    private val packageName = packageName
}
