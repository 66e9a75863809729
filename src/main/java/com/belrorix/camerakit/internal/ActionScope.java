package com.belrorix.camerakit.internal;

/**
 * Adds no members; it only narrows the Function12 type.
 */
public interface ActionScope extends Function12 {}
