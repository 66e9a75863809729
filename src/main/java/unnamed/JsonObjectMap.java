/*
 * JSON object node holding named child elements in an ArrayMap, with equality and hashing taken
 * from that map.
 */
package unnamed;

public final class JsonObjectMap extends JsonElement {
    public final ArrayMap<String, JsonElement> entries = new ArrayMap<>();

    @Override // unnamed.JsonElement
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final void add(String key, JsonElement value) {
        // A null value is stored as EmptyOperator.INSTANCE, so the map never holds null values.
        this.entries.put(key, value != null ? value : EmptyOperator.INSTANCE);
    }

    @Override // unnamed.JsonElement
    public final boolean equals(Object other) {
        return other == this || ((other instanceof JsonObjectMap) && this.entries.equals(((JsonObjectMap) other).entries));
    }
}
