/*
 * Singleton TriggerState whose only behaviour here is printing itself as "Triggered".
 */
package unnamed;

public final class TriggeredState extends TriggerState {
    public static final TriggeredState INSTANCE = new TriggeredState();

    @Override
    public final String toString() {
        return "Triggered";
    }
}
