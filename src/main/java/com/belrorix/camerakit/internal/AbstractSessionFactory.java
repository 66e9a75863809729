package com.belrorix.camerakit.internal;

import unnamed.*;

/** A {@link SessionProvider} that builds each {@link Session} from the settings of a {@link DefaultSessionFactory}. */
public abstract class AbstractSessionFactory implements SessionProvider {

    public final StateHolder stateHolder = new StateHolder();

    @Override
    public final Session getSession() {
        StateHolder stateHolder = this.stateHolder;
        DefaultSessionFactory factory = (DefaultSessionFactory) this;
        AbstractSession session = new ConfiguredSession(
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
