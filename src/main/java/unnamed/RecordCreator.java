/*
 * Each invoke creates a new SessionRecord from the owner's component graph, with Boolean.FALSE as
 * its flag argument, and returns it to the caller.
 */
package unnamed;

public final class RecordCreator extends AbstractLambda implements ResultSupplier {
    public final RecordModule owner;

    public RecordCreator(RecordModule owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ComponentGraph graph = this.owner.graph;
        SessionRecord record = new SessionRecord(graph, "", Boolean.FALSE);
        StringBuilder message = new StringBuilder();
        message.append("Created: ");
        message.append(record);
        return record;
    }
}
