/*
 * Identifies which stream parameter is requested; STREAMPARAM_INVALID marks none.
 */
package com.peldador.autorap.video.remapper;

public enum StreamParamID {
    STREAMPARAM_INVALID,
    STREAMPARAM_TYPE,
    STREAMPARAM_BITRATE,
    STREAMPARAM_CUSTOMDATA
}
