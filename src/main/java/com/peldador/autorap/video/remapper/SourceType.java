/*
 * Lists the kinds of source file: master, gap, intro and outro gaps.
 */
package com.peldador.autorap.video.remapper;

public enum SourceType {
    SOURCETYPE_UNKNOWN,
    SOURCETYPE_MASTER,
    SOURCETYPE_GAP,
    SOURCETYPE_INTROGAP,
    SOURCETYPE_OUTROGAP,
}
