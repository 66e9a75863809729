package unnamed;

import com.belrorix.camerakit.internal.*;
import java.sql.Date;

public final class DateTypeAdapterFactory implements TypeAdapterFactory2 {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken2<T> typeToken) {
        if (typeToken.rawType == Date.class) {
            return (TypeAdapter<T>) new SqlDateTypeAdapter();
        }
        return null;
    }
}
