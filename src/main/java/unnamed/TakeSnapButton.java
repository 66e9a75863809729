/*
 * Singleton picker control whose only behavior here is a fixed toString label.
 */
package unnamed;

public final class TakeSnapButton extends PickerControl {
    public static final TakeSnapButton INSTANCE = new TakeSnapButton();

    @Override
    public final String toString() {
        return "TakeSnapButton";
    }
}
