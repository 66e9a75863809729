package com.belrorix.camerakit.internal;

/**
 * Declares an abstract generic class with no members that subclasses extend.
 */
public abstract class ff8<T> {
}
