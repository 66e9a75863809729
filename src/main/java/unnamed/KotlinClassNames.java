/*
 * Fills three lookup tables once, when the class loads. The first holds the Kotlin function
 * interfaces found on the class path with their arity, the second the Kotlin qualified name of
 * each mapped JVM class, and the third the simple name taken from each qualified one. The
 * simple-name table is built last because it reads every entry of the qualified table, function
 * types included.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Names of the classes that have their own name in Kotlin, and the arity of function types. */
public final class KotlinClassNames {
    /** Function interface to its arity. */
    public static final Map<Class<?>, Integer> a_3 = new HashMap<>();
    /** JVM class name to qualified Kotlin name. */
    public static final Map<String, String> d = new HashMap<>();
    /** JVM class name to simple Kotlin name. */
    public static final Map<String, String> e = new HashMap<>();

    static {
        // Arities 0 to 22 are probed one by one, and a missing interface is skipped, so a_3 may
        // hold fewer entries, or none without the Kotlin runtime.
        for (int arity = 0; arity <= 22; arity++) {
            try {
                a_3.put(Class.forName("kotlin.jvm.functions.Function" + arity), arity);
            } catch (ClassNotFoundException ignored) {
                // Not on the class path.
            }
        }
        String[][] primitives = {
            {"boolean", "java.lang.Boolean", "Boolean"},
            {"char", "java.lang.Character", "Char"},
            {"byte", "java.lang.Byte", "Byte"},
            {"short", "java.lang.Short", "Short"},
            {"int", "java.lang.Integer", "Int"},
            {"float", "java.lang.Float", "Float"},
            {"long", "java.lang.Long", "Long"},
            {"double", "java.lang.Double", "Double"},
        };
        // The primitive and its box map to the same name, e.g. int and java.lang.Integer both give
        // kotlin.Int.
        for (String[] row : primitives) {
            d.put(row[0], "kotlin." + row[2]);
            d.put(row[1], "kotlin." + row[2]);
        }
        String[][] others = {
            {"java.lang.Object", "kotlin.Any"},
            {"java.lang.String", "kotlin.String"},
            {"java.lang.CharSequence", "kotlin.CharSequence"},
            {"java.lang.Throwable", "kotlin.Throwable"},
            {"java.lang.Cloneable", "kotlin.Cloneable"},
            {"java.lang.Number", "kotlin.Number"},
            {"java.lang.Comparable", "kotlin.Comparable"},
            {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.annotation.Annotation", "kotlin.Annotation"},
            {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Iterator", "kotlin.collections.Iterator"},
            {"java.util.Collection", "kotlin.collections.Collection"},
            {"java.util.List", "kotlin.collections.List"},
            {"java.util.Set", "kotlin.collections.Set"},
            {"java.util.ListIterator", "kotlin.collections.ListIterator"},
            {"java.util.Map", "kotlin.collections.Map"},
            {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
        };
        for (String[] row : others) {
            d.put(row[0], row[1]);
        }
        // Function entries are keyed by the JVM class name, e.g. kotlin.jvm.functions.Function2
        // maps to kotlin.Function2.
        for (Map.Entry<Class<?>, Integer> function : a_3.entrySet()) {
            d.put(function.getKey().getName(), "kotlin.Function" + function.getValue());
        }
        for (Map.Entry<String, String> entry : d.entrySet()) {
            String qualified = entry.getValue();
            // Keeps the part after the last dot, e.g. kotlin.collections.Map.Entry gives Entry; a
            // name without a dot stays whole because lastIndexOf returns -1.
            e.put(entry.getKey(), qualified.substring(qualified.lastIndexOf('.') + 1));
        }
    }
}
