/*
 * Creates a JSON adapter for a type; the factories shown return null for types they do not handle.
 */
package unnamed;

public interface TypeAdapterFactory2 {

   <T> JsonAdapter<T> create(GsonContext gson, TypeToken2<T> type);
}
