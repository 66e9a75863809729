/*
 * Binds an array value into a request body by handing each element, in index order, to the element
 * binder given at construction.
 */
package unnamed;

import java.lang.reflect.Array;

public class ArraySerializer extends ValueBinder<Object> {
    public final ValueBinder elementSerializer;

    public ArraySerializer(ValueBinder elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final void bind(RequestBodyBuilder builder, Object value) {
        if (value == null) {
            return;
        }
        // Reflective access accepts primitive arrays too; Array.get boxes each primitive element
        // before it is bound.
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            this.elementSerializer.bind(builder, Array.get(value, i));
        }
    }

}
