/*
 * Maps an object to and from a JSON object through a table of bound fields keyed by JSON name.
 * Reading creates an instance with the constructor, then sets each named field through that
 * field's own adapter, skipping names that have no deserialized binding. Writing walks the table
 * and writes each serialized field under its name. JSON null and a null object map to each other.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ReflectiveAdapter<T> extends JsonAdapter<T> {
  public final Map<String, BoundField> boundFields;
  public final ObjectConstructor2 constructor;
  
  @Override
  public final T read(JsonReader2 paramJsonReader2) throws IOException
  {
    if (paramJsonReader2.peek() == JsonToken2.NULL)
    {
      paramJsonReader2.nextNull();
      return null;
    }
    T localObject = (T) constructor.construct();
    try
    {
      paramJsonReader2.beginObject();
      for (;;)
      {
        if (!paramJsonReader2.hasNext()) {
          break;
        }
        BoundField localBoundField = boundFields.get(paramJsonReader2.nextName());
        if ((localBoundField != null) && (localBoundField.deserialized))
        {
          Object localObject1 = localBoundField.typeAdapter.read(paramJsonReader2);
          // A null value is assigned only when the field is not nullSafe, so a nullSafe field
          // keeps whatever value the constructed instance already held.
          if ((localObject1 != null) || (!localBoundField.nullSafe)) {
            localBoundField.field.set(localObject, localObject1);
          }
        }
        else
        {
          paramJsonReader2.skipValue();
        }
      }
    }
    catch (IllegalStateException localIllegalStateException)
    {
      // Reader state errors are rethrown wrapped as DateParseException.
      throw new DateParseException(localIllegalStateException);
    }
    catch (IllegalAccessException localIllegalAccessException)
    {
      throw new AssertionError(localIllegalAccessException);
    }
    // Reached only once hasNext is false, after every member has been consumed or skipped.
    paramJsonReader2.endObject();
    return localObject;
  }
  
  @Override
  public final void write(JsonWriter2 paramJsonWriter2, T paramT)
    throws IOException
  {
    if (paramT == null)
    {
      paramJsonWriter2.nullValue();
      return;
    }
    paramJsonWriter2.beginObject();
    try
    {
      for (BoundField localBoundField : boundFields.values())
      {
        // fields that refer to the object itself are skipped
        if ((localBoundField.serialized) && (localBoundField.field.get(paramT) != paramT))
        {
          paramJsonWriter2.name(localBoundField.name);
          Object localObject = localBoundField.field.get(paramT);
          // Without an explicit adapter on the binding, the field's adapter is wrapped in a
          // TypeAdapterWrapper given the declared field type and the raw type of its token.
          JsonAdapter localTypeAdapter = localBoundField.jsonAdapterPresent ? localBoundField.typeAdapter : new TypeAdapterWrapper<>(localBoundField.fieldType, localBoundField.typeAdapter, localBoundField.typeToken.rawType);
          localTypeAdapter.write(paramJsonWriter2, localObject);
        }
      }
    }
    catch (IllegalAccessException localIllegalAccessException)
    {
      throw new AssertionError(localIllegalAccessException);
    }
    paramJsonWriter2.endObject();
  }
  
  public ReflectiveAdapter(ObjectConstructor2 paramObjectConstructor2, Map<String, BoundField> paramMap)
  {
    constructor = paramObjectConstructor2;
    boundFields = paramMap;
  }
}
