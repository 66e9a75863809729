/*
 * Holds a key and a value, each paired with a FieldFormat.Type descriptor. All four fields are set
 * once in the constructor.
 */
package unnamed;

public class KeyedPair<K, V> {
    public final FieldFormat.Type keyDescriptor;
    public final K key;
    public final FieldFormat.Type valueDescriptor;
    public final V value;

    public KeyedPair(FieldFormat.Type keyDescriptor, K key, FieldFormat.Type valueDescriptor, V value) {
        super();
        this.keyDescriptor = keyDescriptor;
        this.key = key;
        this.valueDescriptor = valueDescriptor;
        this.value = value;
    }
}
