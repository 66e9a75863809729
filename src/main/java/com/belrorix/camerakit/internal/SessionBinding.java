/*
 * Holds no state: the constructor takes an owner and a handle and keeps neither.
 */
package com.belrorix.camerakit.internal;

public final class SessionBinding {
    public SessionBinding(SessionOwner owner, SessionHandle handle) {}
}
