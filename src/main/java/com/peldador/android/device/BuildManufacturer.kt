/*
 * A class nobody outside it can construct, holding only an empty companion object.
 */
package com.peldador.android.device

class BuildManufacturer private constructor() {
    companion object
}
