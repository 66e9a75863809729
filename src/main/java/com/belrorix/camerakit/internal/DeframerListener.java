package com.belrorix.camerakit.internal;

/** Receives the messages a deframer reads off a stream. */
public interface DeframerListener {
    void deliverFrame(InputStreamSupplier producer);
}
