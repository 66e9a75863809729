/*
 * Singleton EventResult whose only behavior is printing as "Clicked".
 */
package unnamed;

public final class ClickedState extends EventResult {
    public static final ClickedState INSTANCE = new ClickedState();

    @Override
    public final String toString() {
        return "Clicked";
    }
}
