/*
 * Supplies a SqlTimeTypeAdapter only when the raw type is exactly java.sql.Time; every other type,
 * subclasses included, gets null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.sql.Time;

public final class TimeTypeAdapterFactory implements TypeAdapterFactory2 {

    @Override
    public final <T> JsonAdapter<T> create(JsonMapper provider, TypeToken2<T> typeToken) {

        if (typeToken.rawType == Time.class) {
            return (JsonAdapter<T>) new SqlTimeTypeAdapter();
        }

        return null;
    }
}
