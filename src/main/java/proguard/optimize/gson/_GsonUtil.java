package proguard.optimize.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson auxiliary class.
 */
public final class _GsonUtil
{
    /**
     * Returns the TypeAdapter that is associated with the given type and object.
     * In case of a generic class we might need to get the real class from the object
     * and not the generic class.
     *
     * @param gson   the associated Gson object.
     * @param type   the class that corresponds to the object, but especially
     *               the generic class.
     * @param object the object that might be of a different class than the
     *               class, especially in case of a generic class.
     * @return The TypeAdapter that can handle the given class and object.
     */
    public static TypeAdapter getTypeAdapter(Gson gson, Class type, Object object)
    {
        // If the object is given and the class is Object or a plain class, then it is likely a generic,
        // so we have to use the real object type.
        Class rawType = object == null || type != Object.class && !(type instanceof Class) ?
                type :
                object.getClass();

        TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get((Type) rawType));

        // If the adapter of the object's own type is an optimized or reflective one, then
        // prefer another adapter that is available for the given type.
        if (type != rawType && !isOptimizable(typeAdapter))
        {
            TypeAdapter optimizedAdapter = gson.getAdapter(type);

            if (isOptimizable(optimizedAdapter))
            {
                typeAdapter = optimizedAdapter;
            }
        }

        return typeAdapter;
    }

    /**
     * Returns whether the given TypeAdapter is neither an optimized nor a reflective adapter.
     *
     * @param typeAdapter the TypeAdapter to check.
     * @return A boolean indicating whether the TypeAdapter is neither optimized nor reflective.
     */
    private static boolean isOptimizable(TypeAdapter typeAdapter)
    {
        return !(typeAdapter instanceof _OptimizedTypeAdapter) &&
               !(typeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter);
    }
}
