/*
 * Builds a DNS name resolver for targets with the dns scheme and declines any other scheme by
 * returning null. The resolver gets the name taken from the URI path, the shared channel executor,
 * a fresh timer and a flag telling whether Android classes are present.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;
import unnamed.*;

public final class DnsNameResolverProvider extends NameResolverProvider {

    @Override
    public final NameResolver newNameResolver(URI uri, NameResolverArgs nameResolverArgs) {
        DnsNameResolver resolver;
        if ("dns".equals(uri.getScheme())) {
            String targetPath = (String) Preconditions2.checkNotNull(uri.getPath(), "targetPath");
            // A path such as "/myhost" passes and yields the name "myhost"; a path without the
            // leading slash fails here.
            Preconditions2.checkArgument(targetPath.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", targetPath, uri);
            String name = targetPath.substring(1);
            Object x = DnsNameResolver.x;
            uri.getAuthority();
            DefaultExecutorFactory defaultExecutorFactory = SharedResources.CHANNEL_EXECUTOR;
            ElapsedTimer elapsedTimer = new ElapsedTimer();
            ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
            // Running on Android when its Application class can be loaded
            boolean isAndroidPlatform = false;
            try {
                // Passing false skips the class's static initializer, so this only probes whether
                // the class can be found.
                Class.forName("android.app.Application", false, classLoader);
                isAndroidPlatform = true;
            } catch (Exception e) {
            }
            resolver = new DnsNameResolver(name, nameResolverArgs, defaultExecutorFactory, elapsedTimer, isAndroidPlatform);
        } else {
            resolver = null;
        }
        return resolver;
    }

    @Override
    public final String getDefaultScheme() {
        return "dns";
    }
}
