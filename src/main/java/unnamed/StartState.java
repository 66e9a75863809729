/*
 * Shared singleton trigger state whose text form is "Start".
 */
package unnamed;

public final class StartState extends AbstractTriggerState {
        public static final StartState INSTANCE = new StartState();

        @Override
        public final String toString() {
            return "Start";
        }
}
