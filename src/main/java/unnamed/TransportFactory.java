package unnamed;

import java.net.URI;

public abstract class TransportFactory {
    @Deprecated
    public static final j16<Integer> DEFAULT_PORT_KEY = new j16<>("params-default-port");

    public abstract NavigationController createConnection(URI sizeThreshold, s46 configurationWrapper);

    public abstract String getScheme();
}
