/*
 * Final error type that adds nothing to AbstractError.
 */
package com.belrorix.camerakit.internal;

public final class LensErrorFallback extends AbstractError {}
