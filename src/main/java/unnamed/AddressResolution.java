/*
 * Final-field holder that bundles a list of ConfigElement addresses, an AttributeMap and a
 * two-dimensional custom-options array, and prints all three in toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AddressResolution {
    public final List<ConfigElement> addresses;
    public final AttributeMap attributes;
    public final Object[][] customOptions;

    /**
     * Each argument passes through LensesUtils.checkNotNull with its own message, and the value it
     * returns is what gets stored.
     */
    public AddressResolution(List addresses, AttributeMap attributes, Object[][] customOptions) {
        this.addresses = LensesUtils.checkNotNull(addresses, "addresses are not set");
        this.attributes = LensesUtils.checkNotNull(attributes, "attrs");
        this.customOptions = LensesUtils.checkNotNull(customOptions, "customOptions");
    }

    @Override
    public final String toString() {
        return new xl(AddressResolution.class.getSimpleName())
                .a("addrs", (Object) this.addresses)
                .a("attrs", (Object) this.attributes)
                .a("customOptions", (Object) Arrays.deepToString(this.customOptions))
                .toString();
    }
}
