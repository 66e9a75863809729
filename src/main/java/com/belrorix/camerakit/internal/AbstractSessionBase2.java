/*
 * Empty abstract subclass of SessionBase that adds no members or behavior.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSessionBase2 extends SessionBase {
}
