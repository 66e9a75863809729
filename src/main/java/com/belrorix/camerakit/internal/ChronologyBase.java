package com.belrorix.camerakit.internal;

/**
 * The chronology a derived chronology is built on.
 */
public abstract class ChronologyBase {
}
