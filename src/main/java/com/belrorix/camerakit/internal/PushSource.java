package com.belrorix.camerakit.internal;

/**
 * A source of items: {@link #a(ItemObserver)} subscribes an observer to it.
 */
public interface PushSource {
    void a(ItemObserver observer);
}
