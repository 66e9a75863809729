/*
 * Abstract base that implements Function12 and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AbstractTransformer implements Function12 {
}
