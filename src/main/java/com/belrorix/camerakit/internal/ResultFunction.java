/*
 * Interface extending Callback2 without adding members.
 */
package com.belrorix.camerakit.internal;

public interface ResultFunction extends Callback2 {}
