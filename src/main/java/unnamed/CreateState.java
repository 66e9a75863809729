package unnamed;

public final class CreateState extends LifecycleState {
    public static final CreateState INSTANCE = new CreateState();

    @Override
    public final String toString() {
        return "Create";
    }
}
