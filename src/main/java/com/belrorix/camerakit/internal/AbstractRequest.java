/*
 * Empty abstract type that adds nothing to AbstractSource2 beyond its own name.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRequest extends AbstractSource2 {
}
