/*
 * Abstract base that adds no members of its own to ComparableTuple; subclasses inherit its
 * behaviour unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractOperation extends ComparableTuple {
}
