/*
 * Stateless image picker item shared through a single INSTANCE.
 */
package unnamed;

public final class EmptyVariant extends ImagePickerItem {

    public static final EmptyVariant
    INSTANCE = new EmptyVariant();
}
