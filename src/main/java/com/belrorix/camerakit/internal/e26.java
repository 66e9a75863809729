package com.belrorix.camerakit.internal;

/**
 * The parent of inner subscribers: a(inner) removes one that cancelled, k() drains after a request.
 */
public interface e26 {
    void a(InnerSubscriber inner);

    void k();
}
