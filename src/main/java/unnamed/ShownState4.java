/*
 * Shared DisplayState instance whose toString gives Shown.
 */
package unnamed;

public final class ShownState4 extends DisplayState {
    public static final ShownState4 INSTANCE = new ShownState4();

    @Override
    public final String toString() {
        return "Shown";
    }
}
