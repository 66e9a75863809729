/*
 * Turns a pair of strings into a one-element list holding a bundle of tracking data with the
 * default scope, or the empty list when the first string is blank.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collections;

public final class PairToEntryMapper<T, R> implements ThrowingFunction<T, R> {

    public static final PairToEntryMapper INSTANCE = new PairToEntryMapper();

    @Override
    public final Object apply(Object obj) {
        Pair<String, String> pair = (Pair) obj;

        String str = (String) pair.first;
        String str2 = (String) pair.second;
        if (!TextUtilsKt.isBlankText(str)) {
            return Collections.singletonList(Bundle2.create(new TrackingData(str, str2), EntryScope.DEFAULT));
        }
        return EmptyList.EMPTY;
    }
}
