/*
 * Shared property reference on SessionSource named uri. get casts the receiver to SessionSource
 * and returns its getSession result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UriPropertyReference2 extends PropertyReference2 {

    public static final PropertyAccessor INSTANCE = new UriPropertyReference2();

    public UriPropertyReference2() {
        super(SessionSource.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;");
    }

    @Override
    public final Object get(Object receiver) {
        return ((SessionSource) receiver).getSession();
    }

}
