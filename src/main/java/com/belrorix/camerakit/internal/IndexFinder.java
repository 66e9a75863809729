package com.belrorix.camerakit.internal;

/** Finds the lens of a session result. */
public final class IndexFinder {
    private IndexFinder() {
    }

    public static LensId lensId(LensSessionResult session) {
        return session.lensId;
    }
}
