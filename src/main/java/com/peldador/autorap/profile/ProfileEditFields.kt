/*
 * Chooses which single field EditProfileActivity opens to edit.
 */
package com.peldador.autorap.profile

enum class ProfileEditFields {
    EMAIL,
    USERNAME,
    PASSWORD
}
