package com.belrorix.camerakit.internal;

public interface SessionProvider {
   Session getSession();
}
