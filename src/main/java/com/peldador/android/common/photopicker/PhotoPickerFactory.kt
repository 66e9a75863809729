/*
 * Declares a class whose only member is an empty companion object.
 */
package com.peldador.android.common.photopicker

class PhotoPickerFactory {
    companion object
}
