/*
 * Collects "key=value" strings in insertion order through chainable add calls, and prints them
 * using the list's own toString.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueList {

    public final ArrayList<String> entries;

    public final KeyValueList add(String key, Object value) {
        // String concatenation turns a null value into "null", and repeated keys are kept as
        // separate entries.
        entries.add(key + "=" + value);
        return this;
    }

    @Override
    public final String toString() {
        return entries.toString();
    }

    public KeyValueList() {
        entries = new ArrayList<String>();
    }
}
