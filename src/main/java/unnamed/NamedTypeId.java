/*
 * Gives each created name a numeric id from a shared counter starting at 1, so two ids built from
 * the same name still differ. toString prints "Name<id>", followed by ": (namespace)" when a
 * namespace is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedTypeId {
    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final String typeName;
    public final String namespace;
    public final long id;

    public static NamedTypeId forClass(Class<?> type, String namespace) {
        String simpleName = t.b(type, "type").getSimpleName();
        boolean isEmpty = simpleName.isEmpty();
        String typeName = simpleName;
        // Anonymous classes have an empty simple name, so the package prefix and its dot are cut
        // from the full name instead; for example, a.b.Outer$1 in package a.b gives Outer$1.
        if (isEmpty) {
            String fullName = type.getName();
            String packageName = type.getPackage().getName();
            typeName = fullName.substring(packageName.length() + 1);
        }
        return create(typeName, namespace);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.typeName + "<" + this.id + ">");
        if (this.namespace != null) {
            builder.append(": (");
            builder.append(this.namespace);
            builder.append(')');
        }
        return builder.toString();
    }

    public static NamedTypeId create(String type, String namespace) {
        return new NamedTypeId(type, namespace, ID_COUNTER.incrementAndGet());
    }

    private NamedTypeId(String type, String namespace, long id) {
        t.b(type, "typeName");
        t.c(!type.isEmpty(), "empty type");
        this.typeName = type;
        this.namespace = namespace;
        this.id = id;
    }
}
