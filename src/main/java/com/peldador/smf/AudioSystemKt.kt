/*
 * Maps a stored integer back to its AudioSystem, falling back to Oboe for unknown values.
 */
@file:JvmName("AudioSystemKt")

package com.peldador.smf

fun getAudioSystemFrom(intValue : Int) : AudioSystem {
    for (v in AudioSystem.values()) {
        if(v.settingIntValue == intValue){
            return v;
        }
    }

    return AudioSystem.Oboe;
}
