/*
 * Shared singleton state, exposed as INSTANCE, whose string form is "Activated".
 */
package unnamed;

public final class ActivatedState extends BaseState {
    public static final ActivatedState INSTANCE = new ActivatedState();

    @Override
    public String toString() {
        return "Activated";
    }
}
