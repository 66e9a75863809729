/*
 * Interface that extends ValueConsumer3 without declaring any methods of its own.
 */
package com.belrorix.camerakit.internal;

public interface Listener4 extends ValueConsumer3 {}
