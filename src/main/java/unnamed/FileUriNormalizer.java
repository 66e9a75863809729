package unnamed;

public abstract class FileUriNormalizer {

    /**
     * Normalizes a local file URI. Returns the normalized URI on success. Throws {@link
     * IllegalArgumentException} if the URI of {@code fileSource} does not start with {@code file://}.
     */
    public static final String toFileUri(FileSource fileSource) {
        if (TextUtilsKt.startsWith(fileSource.uri, "file://")) {
            boolean isAsset = TextUtilsKt.startsWith(fileSource.uri, "file://android_asset");
            String urlPrefix = isAsset ? "file://android_asset" : "file://";
            String scheme = isAsset ? "asset:" : "file:";
            String relativePath = TextUtilsKt.removePrefix(TextUtilsKt.removePrefix(fileSource.uri, (CharSequence) urlPrefix), (CharSequence) "/");

            return TextUtils2.newBuilder(scheme).append(relativePath).toString();

        } else {
            throw new IllegalArgumentException(TextUtils2.newBuilder("Unexpected local file URI: ").append(fileSource.uri).toString());
        }
    }
}
