/*
 * Property reference named uri on SessionSource; get casts the receiver to SessionSource and
 * returns its getSession() result.
 */
package unnamed;

public final class UriProperty extends PropertyReference2 {
    public static final KProperty1 uriProperty = new UriProperty();

    @Override
    public final Object get(Object receiver) {
        return ((SessionSource)receiver).getSession();
    }

    public UriProperty() {
        super(SessionSource.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;");
    }
}
