/*
 * Lifecycle stage with no members, exposed as one shared instance.
 */
package unnamed;

public final class IdleState3 extends LifecycleStage {
    public static final IdleState3 INSTANCE = new IdleState3();
}
