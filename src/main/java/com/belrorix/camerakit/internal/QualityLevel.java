/*
 * Three quality levels declared from lowest to highest, so their ordinal order matches.
 */
package com.belrorix.camerakit.internal;

public enum QualityLevel {
    LOW, MID, HIGH;
}
