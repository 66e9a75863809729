/*
 * An abstract base whose constructor accepts a flags value and stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class CaseBase {
    public CaseBase(int flags) {
    }
}
