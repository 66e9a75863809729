/*
 * Property reference over SessionSource, exposed through the single shared PROPERTY. get casts its
 * argument to SessionSource and returns that object's session.
 */
package unnamed;

public final class UriPropertyReference extends PropertyReference2 {
    public static final KProperty1 PROPERTY = new UriPropertyReference();

    public UriPropertyReference() {
        super(SessionSource.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;");
    }

    @Override
    public final Object get(Object obj) {
        return ((SessionSource) obj).getSession();
    }
}
