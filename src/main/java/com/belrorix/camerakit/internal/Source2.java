/*
 * Interface extending Provider2 without adding methods.
 */
package com.belrorix.camerakit.internal;

public interface Source2 extends Provider2 {
}
