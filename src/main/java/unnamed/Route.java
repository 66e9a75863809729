package unnamed;

import java.net.Proxy;

/**
 * One way to reach a server: the proxy a connection goes through (the OkHttp copy's Route).
 * {@link ProxyRouteSelector} tells the proxy selector of a failed route and keeps it in its route
 * database, a {@link ListenerSet}.
 */
public final class Route {
    public final Proxy proxy;

    public Route(Proxy proxy) {
        this.proxy = proxy;
    }
}
