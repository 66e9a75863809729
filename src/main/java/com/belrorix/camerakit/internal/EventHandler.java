/*
 * Callback that receives a target object, an integer event id and event data.
 */
package com.belrorix.camerakit.internal;

public interface EventHandler {
  void handle(Object target, int eventId, EventData eventData);
}
