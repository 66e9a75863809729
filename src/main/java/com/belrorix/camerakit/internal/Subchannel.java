package com.belrorix.camerakit.internal;

/**
 * A subchannel: one logical connection of a channel to a group of addresses.
 */
public abstract class Subchannel {
}
