/*
 * Turns a JSON string into an observable of at most one ResolvedAsset. The string is parsed with
 * the task repository's parser into a DeviceAsset. An item is emitted only when the asset's URI is
 * a LocalUri and its trimmed checksum is not blank. Every other case returns an empty observable.
 */
package unnamed;

public final class DeviceAssetParser<T, R> implements ThrowingFunction {
    public final ContentLoadTask task;

    @Override
    public final Object apply(Object value) {
        String assetJson = (String) value;
        // An empty string is never parsed and falls through to the empty result.
        if(!Preconditions.areEqual(assetJson, "")) {
            DeviceAsset asset = this.task.repository.parser.fromJson(assetJson, DeviceAsset.class);
            (new StringBuilder()).append("Parsed device dependent asset: ").append(asset);
            if(asset != null) {
                ImageLoader3 loader = Uri2.loader;
                Uri2 assetUri = ImageLoader3.toUri(asset.uri);
                // Any URI that is not a LocalUri is rejected and leads to the empty result.
                if(!(assetUri instanceof LocalUri)) {
                    (new StringBuilder()).append("Unsupported device dependent asset Uri: [").append(assetUri).append(']');
                } else {
                    String rawChecksum = asset.checksum;
                    String checksum;
                    if(rawChecksum != null) {
                        // Surrounding whitespace is dropped before the blank check, so "  ab1 "
                        // becomes "ab1".
                        checksum = StringUtils.trim(rawChecksum).toString();
                    } else {
                        checksum = null;
                    }

                    // A null checksum, or one that is empty or blank after trimming, is rejected.
                    if(checksum != null && !StringUtils.isBlank((CharSequence) checksum)) {
                        // The ResolvedAsset carries the task's contentId wrapped as a
                        // NonEmptyString.
                        return Observable2.just(new ResolvedAsset((LocalUri)assetUri, checksum, new NonEmptyString(this.task.contentId)));
                    }

                    (new StringBuilder()).append("Ignoring device dependent asset [").append(this.task.contentId).append("] due to empty checksum");
                }
            }
        }

        // Every rejected case (empty input, null asset, non-local URI, missing checksum) ends
        // here.
        return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }

    public DeviceAssetParser(ContentLoadTask task) {
        this.task = task;
    }
}
