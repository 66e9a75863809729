/*
 * Zero-argument supplier that creates a new Operation3 on each invoke. The operation is bound to
 * the owner's component graph, named DefaultTracker#useLensMetadata, and has UnitValue.INSTANCE as
 * its default value.
 */
package unnamed;

public final class DefaultTrackerProvider extends AbstractLambda implements ResultSupplier {
    public final DefaultTracker owner;

    public DefaultTrackerProvider(DefaultTracker owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentGraph graph = this.owner.componentGraph;
        UnitValue unitValue = UnitValue.INSTANCE;
        Operation3 operation3 = new Operation3(graph, "DefaultTracker#useLensMetadata", unitValue);
        new StringBuilder().append("Created: ").append((Object)operation3);
        return operation3;
    }
}
