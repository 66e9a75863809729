/*
 * Empty implementation of Marker13 that adds no members or behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpImpl implements Marker13 {}
