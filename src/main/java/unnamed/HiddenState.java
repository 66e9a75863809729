/*
 * TriggerState kept as one shared INSTANCE whose toString returns Hidden.
 */
package unnamed;

public final class HiddenState extends TriggerState {
    public static final HiddenState INSTANCE = new HiddenState();

    @Override
    public final String toString() {
        return "Hidden";
    }
}
