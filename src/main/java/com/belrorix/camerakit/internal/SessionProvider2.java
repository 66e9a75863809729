package com.belrorix.camerakit.internal;

/**
 * Makes a new resource session on each call (another sense than {@link SessionProvider}, whose
 * sessions are the SDK's {@link com.belrorix.camerakit.Session}).
 */
public interface SessionProvider2 {
    ResourceSession getSession();
}
