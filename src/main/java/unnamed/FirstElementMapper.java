/*
 * Maps a list to its first element cast to LensInfo2, through the shared INSTANCE singleton.
 */
package unnamed;

import java.util.List;

public final class FirstElementMapper<T, R> implements ValueFunction {
    public static final FirstElementMapper INSTANCE = new FirstElementMapper<>();

	@Override
    public final Object a(Object list) {
        // An empty list fails at get(0), and a first element of another type fails the cast.
        return (LensInfo2) ((List) list).get(0);
    }
}
