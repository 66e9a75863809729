/*
 * A singleton function that casts its argument to StickerAssetProvider and returns
 * getStickerSource(); an argument of any other type throws ClassCastException.
 */
package unnamed;

public final class UnwrapFunction2<T, R> implements ThrowingFunction {
    public static final UnwrapFunction2 INSTANCE = new UnwrapFunction2();

    @Override
    public final Object apply(Object stickerAssetProvider) {
        return ((StickerAssetProvider) stickerAssetProvider).getStickerSource();
    }
}
