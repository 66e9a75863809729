/*
 * Marker subinterface of Function12 that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ResultMapper3 extends Function12 {
}
