/*
 * Two choices for the metadata recording type: NONE or AR.
 */
package com.dalmenix.sdk;

public enum MetadataRecordingType {
    NONE,
    AR
}
