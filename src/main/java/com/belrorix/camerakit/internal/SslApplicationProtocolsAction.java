/*
 * Privileged action that looks up the public SSLParameters.setApplicationProtocols(String[])
 * method by reflection. It throws NoSuchMethodException where the running platform lacks that
 * method.
 */
package com.belrorix.camerakit.internal;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public final class SslApplicationProtocolsAction implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws NoSuchMethodException {
        return SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class});
    }
}
