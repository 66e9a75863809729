/*
 * Abstract subclass of BaseLensSource that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensSource extends BaseLensSource {
}
