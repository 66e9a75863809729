/*
 * Which edge of the hint bubble carries its pointer triangle.
 */
package com.peldador.autorap.ui.recording.custom_view

enum class PointerLocation {
    ON_THE_BOTTOM,
    ON_THE_RIGHT,
}
