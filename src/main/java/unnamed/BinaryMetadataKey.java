/*
 * A metadata key whose values travel as raw bytes: parseValue and toBytes both hand the work to
 * the Codec stored in marshaller, which the constructor requires to be non-null.
 */
package unnamed;

public final class BinaryMetadataKey<T> extends MetadataKey<T> {
    public final Codec<T> marshaller;

    public BinaryMetadataKey(String name, boolean pseudo, Codec<T> marshaller) {
        super(name, pseudo, marshaller);
        LensesUtils.checkArgumentTwoObjects(!name.endsWith("-bin"),
                "ASCII header is named %s.  Only binary headers may end with %s",
                name,
                "-bin");
        this.marshaller = LensesUtils.requireNonNullWithMessage(marshaller, "marshaller");
    }

    @Override
    public T parseValue(byte[] value) {
        return marshaller.decode(value);
    }

    @Override
    public byte[] toBytes(T value) {
        return marshaller.encode(value);
    }
}
