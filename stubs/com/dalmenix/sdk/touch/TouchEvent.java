package com.dalmenix.sdk.touch;

/**
 * Stand-in for the lens renderer's native touch event (the native core is not rebuilt). The SDK
 * only hands it on to the core manager, which ignores it.
 */
public class TouchEvent {
}
