/*
 * An abstract factory for connections. Subclasses give their scheme and create a connection from a
 * URI and an s46 argument. DEFAULT_PORT_KEY is a shared attribute key named "params-default-port".
 */
package unnamed;

import java.net.URI;

public abstract class TransportFactory {
    @Deprecated
    public static final AttributesKey<Integer> DEFAULT_PORT_KEY = new AttributesKey<>("params-default-port");

    public abstract NavigationController createConnection(URI sizeThreshold, s46 configurationWrapper);

    public abstract String getScheme();
}
