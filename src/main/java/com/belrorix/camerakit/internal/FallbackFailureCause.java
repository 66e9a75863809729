package com.belrorix.camerakit.internal;

/** The cause given to a failure when no other is known. */
public final class FallbackFailureCause extends Throwable {
}
