/*
 * Three outcomes a profile update can report: success, error or unexpected.
 */
package com.peldador.autorap.profile

enum class ProfileUpdateStatus {
    SUCCESS, ERROR, UNEXPECTED
}
