/*
 * Enumerates the audio backends, each with an integer used for settings.
 */
package com.peldador.smf

enum class AudioSystem(val settingIntValue: Int) {
    OpenSLv1(1),
    OpenSLv2(2),
    OpenSLv3(3),
    SuperPowered(4),
    Oboe(5)
}
