/*
 * Reads a UDP stream as a data source. open resolves the URI's host and port and binds a socket to
 * that address, joining the group when the address is multicast. It sets an 8000 ms receive
 * timeout and reports an unknown length as -1. read hands out each received datagram over as many
 * calls as needed and receives the next packet only once the current one is used up. close leaves
 * any group, closes the socket, clears state and signals the transfer end only if open got that
 * far.
 */
package unnamed;

import android.net.Uri;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public final class UdpDataSource extends BaseDataSource {
    public final DatagramPacket packet;
    public final byte[] packetBuffer;
    public int remaining;
    public final int timeoutMillis;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public InetSocketAddress socketAddress;
    public DatagramSocket socket;
    public boolean opened;
    public Uri uri;

    public UdpDataSource() {
        super(true);
        this.timeoutMillis = 8000;
        // DatagramPacket truncates any datagram longer than this 2000-byte buffer.
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
    }

    @Override
    public void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                // A failure to leave the group is ignored so the socket below still gets closed.
                multicastSocket.leaveGroup(this.address);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.socketAddress = null;
        this.remaining = 0;
        // transferEnded runs at most once per successful open; a close after a failed open skips
        // it.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws WrappedIOException {
        this.uri = dataSpec.uri;
        String host = this.uri.getHost();
        int port = this.uri.getPort();
        transferInitializing(dataSpec);
        try {
            this.address = InetAddress.getByName(host);
            this.socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(this.socketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                // The constructor binds locally to the given address rather than connecting to it.
                this.socket = new DatagramSocket(this.socketAddress);
            }
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
        try {
            this.socket.setSoTimeout(this.timeoutMillis);
        } catch (SocketException e) {
            throw new WrappedIOException(e);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws WrappedIOException {
        // A zero-length request returns 0 without blocking on the socket.
        if (readLength == 0) {
            return 0;
        }
        if (this.remaining == 0) {
            try {
                // Blocks for up to the timeout; a timeout is an IOException and surfaces as
                // WrappedIOException.
                this.socket.receive(this.packet);
                this.remaining = this.packet.getLength();
                bytesTransferred(this.remaining);
            } catch (IOException e) {
                throw new WrappedIOException(e);
            }
        }
        int length = this.packet.getLength();
        int remaining = this.remaining;
        int bytesToRead = Math.min(remaining, readLength);
        // Unread bytes are the tail of the packet. Example: length 1000, remaining 400 and
        // readLength 300 copy bytes 600 to 899 and leave 100.
        System.arraycopy(this.packetBuffer, length - remaining, buffer, offset, bytesToRead);
        this.remaining -= bytesToRead;
        return bytesToRead;
    }
}
