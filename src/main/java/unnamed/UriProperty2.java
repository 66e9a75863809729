/*
 * Property reference registered as uri whose getter returns the receiver SessionSource's session;
 * one shared instance is kept in URI_PROPERTY.
 */
package unnamed;

public final class UriProperty2 extends PropertyReference1 {

	@Override
	public final Object get(Object receiver) {
		return ((SessionSource) receiver).getSession();
	}

	public UriProperty2() {
		super(SessionSource.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;");
	}

	public static final KProperty1 URI_PROPERTY = new UriProperty2();

}
