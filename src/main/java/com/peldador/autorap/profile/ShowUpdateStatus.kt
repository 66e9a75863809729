/*
 * Pairs a ProfileUpdateStatus with an integer status code; the one-argument constructor uses code
 * 0.
 */
package com.peldador.autorap.profile

class ShowUpdateStatus(
    updateStatus: ProfileUpdateStatus,
    statusCode: Int
) {
    val status: ProfileUpdateStatus = updateStatus
    val statusCode: Int = statusCode

    constructor(status: ProfileUpdateStatus) : this(status, 0)
}
