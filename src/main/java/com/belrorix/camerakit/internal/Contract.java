/*
 * Declares an empty interface that only extends Consumer2 and adds no methods.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface Contract extends Consumer2 {
}
