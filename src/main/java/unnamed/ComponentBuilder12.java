/*
 * Builds a component. The constructor reads the scheduler from the context's settings. build
 * passes a build action to a lazy provider, creates a config from the context, and returns both
 * together with this builder in a BuiltComponent.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentBuilder12 implements Builder {

    @Override
    public final Object build() {
        // The BuildAction is handed to Preconditions2.lazy rather than run here.
        ValueProvider lazyComponent = Preconditions2.lazy(new BuildAction(this));
        CoreModule config = context.createConfig();
        return new BuiltComponent(this, config, lazyComponent);
    }

    public final AbstractCombinedSource context;
    public final Builder<? extends Component> factory;

    public ComponentBuilder12(AbstractCombinedSource context, Builder factory) {
        // The scheduler is read from the context before any field is assigned, so a failing
        // settings call leaves no half-built object.
        Scheduler scheduler = context.createSettings().getScheduler();
        this.context = context;
        this.factory = factory;
        dispatcher = scheduler;
    }

    public final Scheduler dispatcher;
}
