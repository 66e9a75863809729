package com.belrorix.camerakit.internal;

/** A connection to one server that a load balancer picks from. */
public abstract class SubchannelHandle {
}
