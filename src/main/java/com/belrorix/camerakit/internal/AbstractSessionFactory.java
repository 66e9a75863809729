/*
 * Builds a new ConfiguredSession on each getSession call from the URL, timeouts and redirect
 * setting of the concrete DefaultSessionFactory. Every session it creates gets the same
 * StateHolder, and the proxy extra is attached only when one is set.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** A {@link SessionProvider2} that builds each {@link ResourceSession} from the settings of a {@link DefaultSessionFactory}. */
public abstract class AbstractSessionFactory implements SessionProvider2 {

    public final StateHolder stateHolder = new StateHolder();

    @Override
    public final ResourceSession getSession() {
        StateHolder stateHolder = this.stateHolder;
        // The cast requires every subclass to be a DefaultSessionFactory; any other subclass fails
        // here with ClassCastException before a session is built.
        DefaultSessionFactory factory = (DefaultSessionFactory) this;
        ConfiguredSession session = new ConfiguredSession(
                factory.url,
                factory.connectTimeoutMillis,
                factory.readTimeoutMillis,
                factory.followRedirects,
                stateHolder
        );
        SessionExtra proxy = factory.proxy;
        if (proxy != null) {
            session.attach(proxy);
        }
        return session;
    }
}
