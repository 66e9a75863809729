package com.belrorix.camerakit.internal;

/**
 * A record that other records are read from.
 */
public abstract class RecordSource extends AbstractRecord2 {
}
