/*
 * Does TLS protocol negotiation on an SSLSocket through two reflected methods that the constructor
 * stores. configureTlsExtensions invokes c on the socket's SSLParameters with the protocol names,
 * then sets the parameters back on the socket. getSelectedProtocol reads the negotiated name by
 * invoking d on the socket. Both methods turn a reflection failure into the error that
 * HttpUtil.newError builds.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import unnamed.*;

public final class Jdk9Platform extends Platform {
    public final Method c;
    public final Method d;

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocol = (String) this.d.invoke(socket);
            // A null or empty result means no protocol was chosen, and the method reports it as
            // null.
            if (protocol == null || protocol.equals("")) {
                return null;
            }
            return protocol;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw HttpUtil.newError("unable to get selected protocols", e);
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        try {
            SSLParameters sslParameters = socket.getSSLParameters();
            // Sized for every protocol, though HTTP/1.0 entries are skipped.
            ArrayList names = new ArrayList(protocols.size());
            int size = protocols.size();
            for (int i = 0; i < size; i++) {
                Protocol protocol = (Protocol) protocols.get(i);
                // HTTP/1.0 is left out of the offered protocol names
                if (protocol != Protocol.HTTP_1_0) {
                    names.add(protocol.toString());
                }
            }
            // The names are passed as one String[] argument. The parameters are then set back on
            // the socket so the change applies.
            this.c.invoke(sslParameters, new Object[]{names.toArray(new String[names.size()])});
            socket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw HttpUtil.newError("unable to set ssl parameters", e);
        }
    }

    public Jdk9Platform(Method setProtocolsMethod, Method getProtocolMethod) {
        this.c = setProtocolsMethod;
        this.d = getProtocolMethod;
    }
}
