/*
 * Holds per-connection state: socket, remote host, reader and writer, plus settings and options
 * preset from static values, and starts enabled.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.net.Socket;

public class ClientConnection {
    public Socket socket;
    public String remoteHost;
    public ObservableEmitter reader;
    public OkioBufferedSink writer;
    public wi7 settings = wi7.o;
    public nj7 options = nj7.a;
    public boolean enabled = true;
}
