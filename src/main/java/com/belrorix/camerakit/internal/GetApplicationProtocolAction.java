package com.belrorix.camerakit.internal;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;

/**
 * Looks up the ALPN getter of {@link SSLSocket} reflectively. */
public final class GetApplicationProtocolAction implements PrivilegedExceptionAction {
  @Override
  public final Object run() throws NoSuchMethodException {
    // Throws NoSuchMethodException on runtimes whose SSLSocket has no getApplicationProtocol
    // method.
    return SSLSocket.class.getMethod("getApplicationProtocol");
  }
}
