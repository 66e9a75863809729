/*
 * Empty abstract subclass of ComponentHolder2 that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFrameHandler2 extends ComponentHolder2 {
}
