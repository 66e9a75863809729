package com.belrorix.camerakit.internal;

import java.util.List;

/** A subtitle: cues by event time. */
public interface Subtitle {
    int a();

    int a(long timeUs);

    long a(int index);

    List b(long timeUs);
}
