/*
 * JSON adapter that writes with a more specific adapter when the value's runtime class differs
 * from the declared type, while reading always goes to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends JsonAdapter<T>
{
    public final GsonContext gson;
    public final JsonAdapter<T> delegate;
    public final Type type;

    @Override
    public final void write(JsonWriter2 writer, T obj) throws IOException
    {
        JsonAdapter jsonAdapter = this.delegate;
        Type app = runtimeType(obj, this.type);
        // The runtime adapter replaces the delegate unless it is reflective while the delegate is
        // not, so a custom declared-type adapter beats reflection on the subclass; e.g. declared
        // Object holding a String uses the String adapter if it is not reflective.
        if (app != this.type) {
            JsonAdapter chosen = this.gson.getAdapter(new TypeToken2(app));
            if ((!(chosen instanceof ReflectiveAdapter)) || ((this.delegate instanceof ReflectiveAdapter))) {
                jsonAdapter = chosen;
            }
        }
        jsonAdapter.write(writer, obj);
    }

    public RuntimeTypeAdapter(GsonContext gson, JsonAdapter<T> delegate, Type type)
    {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    private static Type runtimeType(Object value, Type type)
    {
        Type reflectType = type;
        if (value != null)
        {
            // Only Object, type variables and plain classes give way to the value's class; other
            // Types, such as parameterized ones, and null values keep the declared type.
            if ((type == Object.class) || ((type instanceof TypeVariable)) || ((type instanceof Class)))
            {
                reflectType = value.getClass();
            }
        }
        return reflectType;
    }

    @Override
    public final T read(JsonReader2 reader) throws IOException {
        return delegate.read(reader);
    }
}
