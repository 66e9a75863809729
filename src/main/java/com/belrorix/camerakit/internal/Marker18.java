/*
 * Empty marker interface with no methods; types opt in by implementing it.
 */
package com.belrorix.camerakit.internal;

public interface Marker18 {}
