/*
 * An abstract type that adds nothing to CollectionSizer, which it extends.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractChannel extends CollectionSizer {}
