package com.belrorix.camerakit.internal;

/**
 * A source that a flow waits on before it starts.
 */
public interface gr3 extends ReactivePublisher {
}
