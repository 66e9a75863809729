/*
 * Builds the Android platform only when a Conscrypt or Harmony SSL parameters class can be loaded,
 * and returns null otherwise. The instance passes TLS setup and chosen-protocol lookup straight to
 * one socket adapter, which is given reflective methods for session tickets, host name and ALPN.
 */
package unnamed;

import android.os.Build;

import com.belrorix.camerakit.internal.AndroidSocketAdapter;
import com.belrorix.camerakit.internal.ReflectiveMethod;
import com.belrorix.camerakit.internal.SocketAdapter;

import java.security.Security;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * The platform on Android, whose TLS sockets (Conscrypt's, or Harmony's on old releases) take host
 * name, session tickets and ALPN through methods that {@link AndroidSocketAdapter} calls by
 * reflection; null on other runtimes.
 */
public final class AndroidPlatformLoader extends Platform {
    public final SocketAdapter adapter;

    public AndroidPlatformLoader(SocketAdapter adapter) {
        this.adapter = adapter;
    }

    public static Platform buildIfSupported() {
        try {
            Class.forName("com.android.org.conscrypt.SSLParametersImpl");
        } catch (ClassNotFoundException e) {
            // Harmony's class is tried only when Conscrypt's is absent.
            try {
                Class.forName("org.apache.harmony.xnet.provider.jsse.SSLParametersImpl");
            } catch (ClassNotFoundException e2) {
                return null;
            }
        }
        // Security.getProvider returns null when no provider named AndroidOpenSSL is registered;
        // the SDK level is passed on too.
        return new AndroidPlatformLoader(new AndroidSocketAdapter(
                new ReflectiveMethod(null, "setUseSessionTickets", boolean.class),
                new ReflectiveMethod(null, "setHostname", String.class),
                new ReflectiveMethod(byte[].class, "getAlpnSelectedProtocol"),
                new ReflectiveMethod(null, "setAlpnProtocols", byte[].class),
                Security.getProvider("AndroidOpenSSL"), Build.VERSION.SDK_INT));
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        adapter.configureTls(sslSocket, hostname, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }
}
