/*
 * Answers every query with a constant: a() gives 1, a(long) gives -1, a(int) gives 0, and b(long)
 * gives the cue list passed to the constructor, whatever time is asked.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class FixedCuesSubtitle implements Subtitle {
    public final List b;

    public FixedCuesSubtitle(List cues) {
        this.b = cues;
    }

    @Override
    public final int a() {
        return 1;
    }

    @Override
    public final int a(long l) {
        return -1;
    }

    @Override
    public final long a(int i) {
        return 0L;
    }

    @Override
    public final List b(long l) {
        return b;
    }
}
