/*
 * Singleton display event with no state beyond its Show label from toString.
 */
package unnamed;

public final class ShowEvent extends DisplayEvent {
    public static final ShowEvent INSTANCE = new ShowEvent();

    @Override
    public final String toString() {
        return "Show";
    }
}
