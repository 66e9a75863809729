package unnamed;

public final class AssetIdExtractor extends AbstractLambda implements ResultFunction {
    public static final AssetIdExtractor INSTANCE = new AssetIdExtractor();

    public AssetIdExtractor() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        return ((LensInfo2) obj).id.value;
    }
}
