package com.belrorix.camerakit.internal;

/**
 * A flow that is also a subscriber: what it receives it hands to its own subscribers.
 */
public abstract class yr3 extends fo3 implements s18 {
}
