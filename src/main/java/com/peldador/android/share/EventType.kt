/*
 * Three kinds of share event, told apart only by their enum names.
 */
package com.peldador.android.share

enum class EventType {
    SHARE_EXT,
    SHARE_EXT_CLK,
    SHARE_V2_EXT_CLK
}
