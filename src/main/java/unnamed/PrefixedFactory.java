/*
 * Decorates another TransportFactory: the scheme comes straight from the delegate, and each
 * connection it creates is wrapped in a DelegateWrapper tied to this factory.
 */
package unnamed;

import java.net.URI;

public final class PrefixedFactory extends TransportFactory {
    public final TransportFactory delegate;

    public final String tag;

    public PrefixedFactory(TransportFactory delegate, String tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public final String getScheme() {
        return this.delegate.getScheme();
    }

    @Override
    public final NavigationController createConnection(URI uri, s46 options) {
        NavigationController connection = this.delegate.createConnection(uri, options);
        // A null from the delegate is passed through unwrapped.
        if (connection == null) {
            return null;
        }
        return new DelegateWrapper(this, connection);
    }
}
