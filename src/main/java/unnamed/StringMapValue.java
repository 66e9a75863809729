/*
 * Subclassing with a concrete type argument records Map<String, ? extends Object> in the generic
 * superclass, where reflection can read it despite erasure.
 */
package unnamed;

import java.util.Map;

public final class StringMapValue extends TypeToken2<Map<String, ? extends Object>> {
}
