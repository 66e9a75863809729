/*
 * Adapter factory bound to one class: create returns the stored adapter only when the requested
 * raw type is exactly that class, and null otherwise.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory2
{
    public final Class type;
    public final JsonAdapter adapter;

    public SingleTypeAdapterFactory(Class type, JsonAdapter adapter)
    {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final <T> JsonAdapter<T> create(GsonContext gson, TypeToken2<T> type)
    {
        // Identity comparison, so subclasses and supertypes of the stored class do not match.
        if (type.rawType == this.type)
        {
            return adapter;
        }
        return null;
    }

    @Override
    public final String toString()
    {
        return StringBuilders.newBuilder("Factory[type=").append(this.type.getName()).append(",adapter=").append(this.adapter).append("]").toString();
    }
}
