/*
 * Singleton lifecycle stage whose string form is Start.
 */
package unnamed;

public final class StartState2 extends LifecycleStage {
    public static final StartState2 INSTANCE
            = new StartState2();

    @Override
    public final String toString() {
        return "Start";
    }
}
