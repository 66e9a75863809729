package com.dalmenix.sdk.domain;

/**
 * The zones of the screen that a lens can draw into; the core's stand-in names none.
 */
public enum ScreenZone {
}
