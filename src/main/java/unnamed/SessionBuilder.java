/*
 * Builder whose build call first builds a fresh provider component from providerBuilder, then
 * wraps it together with this builder in a new SessionImpl. Each call yields a new session and a
 * new provider component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SessionBuilder implements CarouselPresenter {
    public final CarouselCallbacks sessionFactory;
    public final CarouselPresenter<ProviderComponent> providerBuilder;

    @Override
    public final Object build() {
        ProviderComponent providerComponent = this.providerBuilder.build();
        return new SessionImpl(this, providerComponent);
    }

    public SessionBuilder(CarouselCallbacks sessionFactory, CarouselPresenter<ProviderComponent> providerBuilder) {
        this.sessionFactory = sessionFactory;
        this.providerBuilder = providerBuilder;
    }
}
