package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Passes iteration through to the map entry iterator and returns each entry itself, not its value.
 */
public class IteratorWrapper<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> delegate;

    public IteratorWrapper(Iterator<Map.Entry<K, Object>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry<K, Object> entry = this.delegate.next();
        entry.getValue();
        return entry;
    }

    @Override
    public void remove() {
        // Removal goes through the delegate and follows the delegate's own rules.
        this.delegate.remove();
    }
}
