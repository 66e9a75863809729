/*
 * JSON adapter that reads through the adapter held by a HierarchyAdapterFactory and rejects any
 * decoded value that is not an instance of valueClass. Writes pass straight through.
 */
package unnamed;

import java.io.IOException;

public class ClassCheckingAdapter extends JsonAdapter {
    public final HierarchyAdapterFactory delegate;
    public final Class valueClass;

    public ClassCheckingAdapter(HierarchyAdapterFactory typeAdapter, Class klass) {
        super();
        this.delegate = typeAdapter;
        this.valueClass = klass;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) throws IOException {
        Object object = this.delegate.adapter.read(jsonReader2);
        // Null passes the check, so a JSON null still reads as null; for example, expecting String
        // but decoding an Integer throws "Expected a java.lang.String but was java.lang.Integer".
        if (object != null && !this.valueClass.isInstance(object)) {
            StringBuilder sb = TextUtils2.newBuilder("Expected a ");
            sb.append(this.valueClass.getName()).append(" but was ").append(object.getClass().getName());
            throw new DateParseException(sb.toString());
        }
        return object;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object object) throws IOException {
        // Writing does no type check; the delegate receives any object.
        this.delegate.adapter.write(jsonWriter2, object);
    }
}
