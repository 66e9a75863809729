/*
 * Static lookup that turns a string into a Visibility2 constant by name.
 */
package unnamed;

public final  
class EnumLookup {
    public EnumLookup() {
    }

    /** Finds the value whose name matches ignoring case, falling back to PUBLIC. */
    public static Visibility2 parseVisibility(String name) {
        Visibility2[] values = Visibility2.values();
        int length = values.length;
        int i = 0;
        while (true) {
            Visibility2 match;
            if (i < length) {
                match = values[i];
                String valueName = match.name();
                // Enum names are never null, so this is a case-insensitive compare. A null name
                // matches nothing and, like any unknown name, ends as PUBLIC.
                if (valueName == null ? name != null : !valueName.equalsIgnoreCase(name)) {
                    i++;
                    continue;
                }
            } else {
                match = null;
            }
            return match == null ? Visibility2.PUBLIC : match;
        }
    }
}
