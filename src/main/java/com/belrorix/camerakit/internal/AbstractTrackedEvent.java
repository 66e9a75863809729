/*
 * Empty abstract subclass of AbstractPlaceholder2 that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTrackedEvent extends AbstractPlaceholder2 {}
