/*
 * Runnable that opens the connection for transport d once readyLatch opens. It creates a socket
 * either directly from d.d or through the d.X route, optionally wraps it with d.E for TLS, then
 * connects the async sink and records address and security attributes. A failure is reported
 * through d and ends the run, though the finally block still installs d.w over the current source.
 * Only a successful run publishes the socket and session details under d.o's lock.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class mh6 implements Runnable {
    public final ph6 d;
    public final CountDownLatch a;
    public final AsyncSink b;
    public final mj6 c;

    public mh6(
            ph6 transport,
            CountDownLatch readyLatch,
            AsyncSink asyncSink,
            mj6 connectionHandle) {
        this.d = transport;
        this.a = readyLatch;
        this.b = asyncSink;
        this.c = connectionHandle;
    }

    @Override
    public void run() {
        try {
            // An interrupted wait does not count as a failure: the interrupt flag is restored and
            // the connection attempt goes on.
            a.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // This source exists before the socket so the finally block has something to wrap if setup
        // fails early.
        pk7 bufferedSource = OkioUtils.a(new lh6());
        SSLSession sslSession = null;
        Socket socket;
        try {
            if (d.X == null) {
                socket = d.D.createSocket(d.d.getAddress(),
                        d.d.getPort());
            } else {
                // Only an InetSocketAddress is accepted on this route. Any other type raises a k56
                // naming its class, which the first catch below handles.
                if (!(d.X.a instanceof InetSocketAddress)) {
                    throw new k56(GrpcStatus.j.a(
                            "Unsupported SocketAddress implementation "
                                    + String.valueOf(d.X.a.getClass())));
                }
                socket = d.a(d.X.b,
                        (InetSocketAddress) d.X.a,
                        d.X.c,
                        d.X.d);
            }

            if (d.E != null) {
                SSLSocketFactory factory = d.E;
                HostnameVerifier verifier = d.F;
                URI hostUri = ia6.a(d.e);
                // The TLS host is d.e parsed as a URI, or d.e itself when the URI has no host. The
                // port likewise falls back to d.d's port when the URI reports -1, so a URI with no
                // explicit port uses d.d.getPort().
                String host = hostUri.getHost() != null ? hostUri.getHost() : d.e;
                URI portUri = ia6.a(d.e);
                SSLSocket sslSocket = vh6.a(
                        factory,
                        verifier,
                        socket,
                        host,
                        portUri.getPort() != -1 ? portUri.getPort() : d.d.getPort(),
                        d.J);
                socket = sslSocket;
                sslSession = sslSocket.getSession();
            }

            // Disables Nagle's algorithm so small writes go out without waiting to be batched.
            socket.setTcpNoDelay(true);

            gl7 rawSource = OkioUtils.b(socket);
            bufferedSource = new bl7(rawSource);

            AsyncSink asyncSink = b;
            OkioSink sink = OkioUtils.a(socket);
            // The sink may be connected only once; a second call fails this check instead of
            // replacing the sink and socket.
            LensesUtils.checkState(asyncSink.h == null,
                    "AsyncSink's becomeConnected should only be called once.");
            asyncSink.h = LensesUtils.requireNonNullWithMessage(sink, "sink");
            asyncSink.i = LensesUtils.requireNonNullWithMessage(socket, "socket");

            // Attributes record both socket addresses, the SSL session, and a security level:
            // PRIVACY_AND_INTEGRITY when a TLS session exists, NONE otherwise.
            d.x = d.x.b()
                    .a(t26.a, socket.getRemoteSocketAddress())
                    .a(t26.b, socket.getLocalSocketAddress())
                    .a(t26.c, sslSession)
                    .a(ba6.a, sslSession == null ? d56.NONE : d56.PRIVACY_AND_INTEGRITY)
                    .a();

        } catch (k56 e) {
            ph6.a(d, 0, wi6.INTERNAL_ERROR, e.a);
            return;
        } catch (Exception e) {
            d.a(e);
            return;
        } finally {
            // This runs on every path out of the try, including both error returns, so d.w is
            // always built over whichever bufferedSource was current.
            d.w = new oh6(d, ij6.b(bufferedSource));
        }

        // This block is reached only after setup succeeded, since both catches return. The socket
        // and TLS state are then published together under d.o's lock.
        synchronized (d.o) {
            d.G = LensesUtils.requireNonNullWithMessage(socket, "socket");
            if (sslSession != null) {
                new b36(sslSession);
                d.W = new a36();
            }
        }
    }
}
