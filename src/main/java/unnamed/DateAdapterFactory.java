/*
 * Supplies a DateAdapter only when the requested raw type is exactly java.util.Date, and null for
 * any other type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Date;

public final class DateAdapterFactory implements TypeAdapterFactory {
   @Override
   public final <T> JsonAdapter<T> create(JsonContext gson, TypeToken<T> type) {
      JsonAdapter<T> it = type.rawType == Date.class ? (JsonAdapter<T>) new DateAdapter() : null;
      return it;
   }
}
