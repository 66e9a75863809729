/*
 * Builds the list of proxies to try for one server address and records failed connection attempts.
 * An explicit proxy on the address is used alone; otherwise the address's ProxySelector is asked,
 * and an empty answer falls back to a direct connection. connectFailed reports proxied failures
 * back to the ProxySelector and adds the route to the failure store under that store's lock.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RouteSelector {
    public final ServerAddress address;
    public final ConnectionCall call;
    public List inetSocketAddresses;
    public int nextProxyIndex;
    public List proxies;
    public final ArrayList postponedRoutes = new ArrayList<>();
    public final FailedRouteStore routeDatabase;

    public RouteSelector(ServerAddress address, FailedRouteStore routeDatabase, ConnectionListener eventListener, ConnectionCall call) {
        // Both lists start empty and non-null; resetNextProxy then fills in proxies.
        List emptyList = Collections.emptyList();
        this.proxies = emptyList;
        this.inetSocketAddresses = emptyList;
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        // Must come after address is assigned, because resetNextProxy reads
        // this.address.proxySelector.
        resetNextProxy(address.url(), address.proxy());
    }

    public final void connectFailed(ConnectionRoute route, IOException iOException) {
        // Direct routes have no proxy to report, so only proxied failures go to the ProxySelector.
        if (route.proxy.type() != Proxy.Type.DIRECT) {
            ServerAddress address = this.address;
            ProxySelector proxySelector = address.proxySelector;
            if (proxySelector != null) {
                proxySelector.connectFailed(address.url.uri(), route.proxy.address(), iOException);
            }
        }
        FailedRouteStore store = this.routeDatabase;
        // Locks the store itself so concurrent failure records are added one at a time.
        synchronized (store) {
            store.failedRoutes.add(route);
        }
    }

    public final void resetNextProxy(WebUrl url, Proxy proxy) {
        List list;
        // An explicit proxy bypasses the selector entirely.
        if (proxy != null) {
            list = Collections.singletonList(proxy);
        } else {
            List<Proxy> select = this.address.proxySelector.select(url.uri());
            // A null or empty selection becomes a single NO_PROXY entry, so the list is never
            // empty.
            list = (select == null || select.isEmpty())
                    ? Collections.unmodifiableList(Arrays.asList((Object[]) new Proxy[]{Proxy.NO_PROXY}.clone()))
                    : ListUtils.toImmutableList(select);
        }
        this.proxies = list;
        // Iteration restarts at the first proxy.
        this.nextProxyIndex = 0;
    }
}
