/*
 * Abstract base that implements TaskSource and adds no members.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AbstractTaskSource implements TaskSource {
}
