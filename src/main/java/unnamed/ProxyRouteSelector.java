/*
 * Chooses the proxies to try for one address and records routes that failed. The constructor fixes
 * the proxy list once and prefers the address's own proxy over its proxy selector. hasNextProxy
 * reports whether nextProxyIndex still points inside that list. connectFailed reports failures
 * through a non-direct proxy back to the selector and adds every failed route to the route
 * database.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProxyRouteSelector {
  public final Address address;
  public final ListenerSet routeDatabase;
  public final Call call;
  public final EventListener eventListener;
  public List<Proxy> proxies = Collections.<Proxy>emptyList();
  public int nextProxyIndex;
  public List<InetSocketAddress> inetSocketAddresses = Collections.<InetSocketAddress>emptyList();
  public final List<Route> failedRoutes = new ArrayList<>();

  public final void connectFailed(Route failedRoute, IOException failure) {
    // Direct routes are not reported to the selector because no proxy was involved; the route is
    // recorded either way.
    if (failedRoute.proxy.type() != Proxy.Type.DIRECT) {
      Address address = this.address;
      ProxySelector proxySelector = address.proxySelector;
      if (proxySelector != null) {
        proxySelector.connectFailed(address.url.uri(), failedRoute.proxy.address(), failure);
      }
    }

    this.routeDatabase.add(failedRoute);
  }

  public final boolean hasNextProxy() {
    return this.nextProxyIndex < this.proxies.size();
  }

  public ProxyRouteSelector(Address address, ListenerSet routeDatabase, Call call, EventListener eventListener) {
    this.address = address;
    this.routeDatabase = routeDatabase;
    this.call = call;
    this.eventListener = eventListener;
    HttpUrl url = address.url;
    Proxy proxy = address.proxy;
    if (proxy != null) {
      this.proxies = Collections.<Proxy>singletonList(proxy);
    } else {
      List<Proxy> selectedProxies = this.address.proxySelector.select(url.uri());
      // A null or empty selection falls back to a single NO_PROXY entry, so the list never ends up
      // empty.
      if (selectedProxies != null && !selectedProxies.isEmpty()) {
        selectedProxies = Util3.copyProxies(selectedProxies);
      } else {
        selectedProxies = Collections.unmodifiableList(Arrays.asList(new Proxy[]{Proxy.NO_PROXY}.clone()));
      }

      this.proxies = selectedProxies;
    }

    this.nextProxyIndex = 0;
  }
}
