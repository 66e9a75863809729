/*
 * Creates a DnsNameResolver for dns URIs and returns null for any other scheme, including a URI
 * that has no scheme.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.net.URI;

public final class DnsNameResolverProvider extends TransportFactory {
    @Override
    public final NavigationController createConnection(URI uri, ResolverParams params) {
        if ("dns".equals(uri.getScheme())) {
            String str = LensesUtils.requireNonNullWithMessage(uri.getPath(), "targetPath");
            LensesUtils.checkArgumentTwoObjects(str.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", str, uri);
            uri.getAuthority();
            return new DnsNameResolver(str.substring(1), params, ChannelUtils.SHARED_EXECUTOR, new Stopwatch(), Preconditions2.matchesClassLoader(DnsNameResolverProvider.class.getClassLoader()));
        }
        return null;
    }

    @Override
    public final String getScheme() {
        return "dns";
    }
}
