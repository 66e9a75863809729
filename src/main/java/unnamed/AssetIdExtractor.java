/*
 * Shared function that returns the value of a LensInfo2's NonBlankString id.
 */
package unnamed;

import com.belrorix.camerakit.internal.NonBlankString;

public final class AssetIdExtractor extends AbstractLambda implements ResultFunction {
    public static final AssetIdExtractor INSTANCE = new AssetIdExtractor();

    public AssetIdExtractor() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a LensInfo2, or an id that is not a NonBlankString, throws
        // ClassCastException.
        return ((NonBlankString) ((LensInfo2) obj).id).value;
    }
}
