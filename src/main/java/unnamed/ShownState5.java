/*
 * A single shared u93 instance whose string form is the text Shown.
 */
package unnamed;

public final class ShownState5 extends u93 {
    public static final ShownState5 INSTANCE = new ShownState5();

    @Override
    public final String toString() {
        return "Shown";
    }
}
