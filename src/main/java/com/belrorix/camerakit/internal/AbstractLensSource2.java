/*
 * Abstract subclass of SearchToken that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensSource2 extends SearchToken {
}
