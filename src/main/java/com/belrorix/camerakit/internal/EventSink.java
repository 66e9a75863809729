/*
 * Interface extending BaseEmitter that adds no members.
 */
package com.belrorix.camerakit.internal;

public interface EventSink extends BaseEmitter {
}
