/*
 * Named state labelled "Stopping", with a shared INSTANCE.
 */
package unnamed;

public final class StoppingState extends NamedState {
    public static final StoppingState INSTANCE = new StoppingState();

    public StoppingState() {
        super("Stopping");
    }
}
