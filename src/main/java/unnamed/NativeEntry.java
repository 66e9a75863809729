/*
 * Abstract map entry with Object values that keeps a mutable reference to an entry whose value is
 * a NativeBootstrap.
 */
package unnamed;

import java.util.Map;

public abstract class NativeEntry<K> implements Map.Entry<K, Object> {
   public Map.Entry<K, NativeBootstrap> entry;
}
