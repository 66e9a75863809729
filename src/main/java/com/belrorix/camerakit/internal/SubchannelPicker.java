package com.belrorix.camerakit.internal;

/**
 * Picks the subchannel a call goes to.
 */
public abstract class SubchannelPicker {
}
