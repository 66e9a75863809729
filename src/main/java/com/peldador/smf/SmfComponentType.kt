package com.peldador.smf

/**
 * Kinds of pipeline components the native media framework builds; passed to it by ordinal.
 */
enum class SmfComponentType {
    ESMFPR_MEDIAFILESOURCE,
    ESMFPR_AUDIODECODER,
    ESMFPR_AUDIOOUTPUTDEVICE,
    ESMFPR_H264VIDEODECODER,
    ESMFPR_VIDEORENDERER
}
