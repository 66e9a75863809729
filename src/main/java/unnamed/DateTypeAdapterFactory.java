/*
 * Returns a DateTypeAdapter when the requested type is java.sql.Date, and declines any other type
 * by returning null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.sql.Date;

public final class DateTypeAdapterFactory implements TypeAdapterFactory2 {
    @Override
    public final <T> JsonAdapter<T> create(GsonContext gson, TypeToken2<T> typeToken) {
        // The exact class is compared, so subclasses of java.sql.Date do not match.
        if (typeToken.rawType == Date.class) {
            return (JsonAdapter<T>) new DateTypeAdapter();
        }
        return null;
    }
}
