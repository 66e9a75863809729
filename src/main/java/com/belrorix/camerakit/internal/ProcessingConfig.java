/*
 * Mutable holder pairing a Format2 with a SeekMap, with both fields starting as null.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingConfig  {
    public Format2 primary;
    public SeekMap secondary;
}
