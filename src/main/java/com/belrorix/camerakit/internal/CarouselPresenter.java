/*
 * Presenter that derives every BasePresenter dependency from the session in its config and from
 * keyed entries in the environment. It also keeps the config, store, environment and tracker for
 * its own use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CarouselPresenter extends BasePresenter {

    public final SessionConfig config;
    public final StateStore store;
    public final Environment2 environment;
    public final AttachableContext tracker;

    public CarouselPresenter(SessionConfig config, StateStore store, Metadata metadata, Environment2 environment, Lifecycle2 lifecycle, AttachableContext tracker) {
        // The primary, secondary and tertiary values, and the provider, all come from
        // config.session. The provider's get() runs once, here at construction. The scheduler and
        // logger are looked up by key in the environment and cast, so an entry of the wrong type
        // fails right here.
        super(
                store,
                metadata,
                SessionUtils.primaryOf(config.session),
                SessionUtils.secondaryOf(config.session),
                SessionUtils.tertiaryOf(config.session),
                SessionUtils.environmentOf(config.session, environment),
                SessionUtils.providerOf(config.session).get(),
                (Scheduler) environment.get(EnvironmentKeys.SCHEDULER),
                (Logger3) environment.get(EnvironmentKeys.LOGGER),
                lifecycle);

        this.config = config;
        this.store = store;
        this.environment = environment;
        this.tracker =  tracker;
    }
}
