/*
 * Declares an empty generic class with type parameter R and no members.
 */
package com.peldador.android.common.photopicker

class PhotoPicker<R>
