package com.belrorix.camerakit.internal;

/** Told when a media step of a tagged component starts and ends. */
public interface MediaEventListener {
    void onEventStart(String tag, int event);

    void onEventEnd(String tag, int event);
}
