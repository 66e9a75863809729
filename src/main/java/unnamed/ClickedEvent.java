/*
 * Stateless singleton interaction event whose string form is "Clicked".
 */
package unnamed;

public final class ClickedEvent extends InteractionEventBase {
    public static final ClickedEvent INSTANCE = new ClickedEvent();

    @Override
    public final String toString() {
        return "Clicked";
    }
}
