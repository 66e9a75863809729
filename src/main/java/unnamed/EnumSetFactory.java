/*
 * Supplies an EnumSet from the reflective Type given at construction. It reads the element class
 * from the first type argument on every get call.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

// Creates an empty EnumSet for a parameterized EnumSet type.
public class EnumSetFactory implements Provider3 {
    public final Type type;

    public EnumSetFactory(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object get() {
        // A raw EnumSet Class throws ProcessingException with the type's text. So does a type
        // argument that is a wildcard or type variable instead of a Class.
        if (!(this.type instanceof ParameterizedType)) {
            throw new com.belrorix.camerakit.internal.ProcessingException(TextUtils2.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
        } else {
            ParameterizedType p = (ParameterizedType)this.type;
            Type elementType = p.getActualTypeArguments()[0];
            if (!(elementType instanceof Class<?>)) {
                throw new com.belrorix.camerakit.internal.ProcessingException(TextUtils2.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
            } else {
                // noneOf receives the raw class; the class is not checked here to be an enum.
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

}
