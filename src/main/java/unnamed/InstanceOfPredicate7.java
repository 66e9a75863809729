/*
 * Tests whether a value, cast to ValueSupplier, is a ContentState.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class InstanceOfPredicate7<T> implements Filter
{
    public static final InstanceOfPredicate7 INSTANCE;

    static {
        InstanceOfPredicate7 instance = new InstanceOfPredicate7<>();
        INSTANCE = instance;
    }

    @Override
    public final boolean test( Object it )
    {
        // A non-ValueSupplier input throws ClassCastException, while null passes the cast and
        // tests false.
        return ( ( ValueSupplier ) it ) instanceof ContentState;
    }
}
