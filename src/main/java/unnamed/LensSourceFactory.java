/*
 * Builds a LensSourceInfo from a lens hint and a translation map.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.util.Map;

public final class LensSourceFactory {

    public static LensSourceInfo create(String hint, Map<String, String> info) {
        // A null hint is tested first, so isBlankText never sees null; the text
        // "unknown_lens_hint" is treated like a missing hint.
        if ((hint == null) || TextUtilsKt.isBlankText(hint) || (NullSafeEquals.a(hint, "unknown_lens_hint"))) {
            // An unknown hint with no entries yields the shared empty provider; with entries, they
            // are kept under the unknown key.
            if ((info != null) && (!info.isEmpty())) {
                return ((LensSourceInfo) (new FilledHintTranslations(UnknownState.INSTANCE2, info)));
            } else {
                return DefaultEmptyProvider.INSTANCE;
            }
        }
        CacheKey key = CacheKeyType.fromString(hint);
        // A null map becomes an empty one for known hints.
        Map emptyInfo = (info == null ? CollectionUtils.emptyMap() : info);
        return new FilledHintTranslations(key, emptyInfo);
    }
}
