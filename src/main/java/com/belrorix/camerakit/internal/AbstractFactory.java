/*
 * Abstract base for Builder3 implementations; it adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFactory implements Builder3 {}
