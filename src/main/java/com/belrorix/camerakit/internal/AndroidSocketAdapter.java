/*
 * Configures TLS options on an SSLSocket and reads back the ALPN protocol the peer selected, using
 * four reflective method handles supplied by the caller. This lets one adapter work with socket
 * classes that may or may not expose those methods. configureTls sets session tickets and the
 * hostname, then encodes the protocol list and passes it to the ALPN setter. getSelectedProtocol
 * decodes the selected protocol bytes.
 */
package com.belrorix.camerakit.internal;

import java.security.Provider;
import okhttp3.Protocol;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter extends SocketAdapter {

    public final ReflectiveMethod getAlpnSelectedProtocol;

    public final ReflectiveMethod setHostname;

    public final ReflectiveMethod setAlpnProtocols;

    public final ReflectiveMethod setUseSessionTickets;

    public final int apiLevel;

    public AndroidSocketAdapter(
            ReflectiveMethod setUseSessionTickets,
            ReflectiveMethod setHostname,
            ReflectiveMethod getAlpnSelectedProtocol,
            ReflectiveMethod setAlpnProtocols,
            Provider provider,
            int apiLevel) {
        super(provider);
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
        this.apiLevel = apiLevel;
    }


    @Override
    public final int getApiLevel() {
        return apiLevel;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        if (hostname != null) {
            // Session tickets and the hostname are set only when a hostname is given.
            setUseSessionTickets.invokeOptional(sslSocket, Boolean.TRUE);
            setHostname.invokeOptional(sslSocket, hostname);
        }
        // ALPN protocols are only set where the socket class supports them.
        if (this.setAlpnProtocols.getMethod(sslSocket.getClass()) == null) return;

        Object[] objArr = new Object[1];
        ByteBufferChunk buffer = new ByteBufferChunk();
        for (int i = 0, size = protocols.size(); i < size; i++) {
            Protocol protocol = (Protocol) protocols.get(i);
            // HTTP/1.0 is skipped, so it is never advertised.
            if (protocol == Protocol.HTTP_1_0) continue;

            // Each name is written as one length byte followed by its UTF-8 bytes, e.g. "h2"
            // becomes 0x02 'h' '2'. The length is the char count, which equals the byte count for
            // these ASCII names.
            buffer.writeByte(protocol.toString().length());
            String protocolName = protocol.toString();
            buffer.writeUtf8(protocolName, 0, protocolName.length());
        }

        // The whole buffer is drained into one byte string, which becomes the single argument to
        // the ALPN setter.
        objArr[0] = buffer.readByteString(buffer.size);
        this.setAlpnProtocols.invoke(sslSocket, objArr);
    }

    /**
     * @return null if the socket does not support ALPN, otherwise the selected protocol.
     */
    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {

        ReflectiveMethod getAlpnSelectedProtocol = this.getAlpnSelectedProtocol;

        if (getAlpnSelectedProtocol.getMethod(sslSocket.getClass()) == null) {
            return null;
        }

        byte[] socketResult = (byte[]) this.getAlpnSelectedProtocol.invoke(sslSocket);
        // The bytes are decoded with TextCharsets.standard, and a null array from the socket
        // yields null.
        return socketResult != null ? new String(socketResult, TextCharsets.standard) : null;
    }

}
