package unnamed;

import java.util.logging.Logger;

/** Finds the proxy to use for an address. */
public final class ProxyDetectorImpl {
    public static final Logger log = Logger.getLogger(ProxyDetectorImpl.class.getName());

    private ProxyDetectorImpl() {
    }
}
