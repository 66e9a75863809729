/*
 * A JSON array node holding its child elements in order; equality and hash depend on the element
 * list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A JSON array: its elements, in order. */
public final class JsonArrayElement extends JsonElement {
    public final List<JsonElement> elements = new ArrayList<>();

    public final void add(JsonElement element) {
        // Null is stored as EmptyOperator.INSTANCE, the same element JsonTreeWriter writes for
        // null, so the list never holds Java null.
        this.elements.add(element != null ? element : EmptyOperator.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof JsonArrayElement) && this.elements.equals(((JsonArrayElement) other).elements));
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }
}
