/*
 * Single shared PickerControl instance whose text form is the empty string.
 */
package unnamed;

public final class EmptyStringSingleton extends PickerControl {

    public static final EmptyStringSingleton INSTANCE = new EmptyStringSingleton();

    @Override
    public final String toString() {
        return "";
    }
}
