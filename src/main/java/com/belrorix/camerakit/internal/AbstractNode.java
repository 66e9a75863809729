/*
 * Abstract BaseNode subtype that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractNode extends BaseNode {
}
