/*
 * Supplier that creates a TrackedOperation on the owner's component graph, under the name
 * "DefaultTracker#useRecordedTrackingData" with the unit value, and returns it.
 */
package unnamed;

public final class TrackerCreator extends AbstractLambda implements ResultSupplier {

    public final TrackerOwner owner;

    public TrackerCreator(TrackerOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentGraph graph = this.owner.graph;
        UnitValue unit = UnitValue.INSTANCE;
        TrackedOperation operation = new TrackedOperation(graph, "DefaultTracker#useRecordedTrackingData", unit);

        new StringBuilder().append("Created: ").append(operation);
        return operation;
    }
}
