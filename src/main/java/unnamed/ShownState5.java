/*
 * The single ShowHideState for the shown case; its text form is "Shown".
 */
package unnamed;

public final class ShownState5 extends ShowHideState {
    public static final ShownState5 INSTANCE = new ShownState5();

    @Override
    public final String toString() {
        return "Shown";
    }
}
