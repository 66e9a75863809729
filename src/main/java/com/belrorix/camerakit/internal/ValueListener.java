/*
 * Interface extending ValueConsumer3 that adds no members.
 */
package com.belrorix.camerakit.internal;

public interface ValueListener extends ValueConsumer3 {}
