/*
 * Shared predicate over AssetsManifestItem that returns Boolean true only when requestTiming is
 * RequestTiming.REQUIRED.
 */
package unnamed;

public final class RequiredPreloadFilter extends AbstractLambda implements ResultFunction {
    public static final RequiredPreloadFilter INSTANCE = new RequiredPreloadFilter();

    @Override
    public final Object invoke(Object obj) {
        AssetsManifestItem assetsManifestItem = (AssetsManifestItem) obj;
        return Boolean.valueOf(assetsManifestItem.requestTiming == RequestTiming.REQUIRED);
    }

    public RequiredPreloadFilter() {
        super(1);
    }
}
