/*
 * Single shared lifecycle stage whose text form is Create.
 */
package unnamed;

public final class CreateState extends LifecycleStage {
    public static final CreateState INSTANCE = new CreateState();

    @Override
    public final String toString() {
        return "Create";
    }
}
