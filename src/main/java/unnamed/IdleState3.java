package unnamed;

public final class IdleState3 extends LifecycleState {
    /**
     * One shared instance; the class adds no fields.
     */
    public static final IdleState3 INSTANCE = new IdleState3();
}
