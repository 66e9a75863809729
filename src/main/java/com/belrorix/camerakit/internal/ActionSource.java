/*
 * Declares no members beyond those inherited from Consumer2.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ActionSource extends Consumer2 {
}
