/*
 * Maps a ContentInfo to a CameraFlipEvent carrying its details() value; input of another type
 * fails the cast.
 */
package unnamed;

public final class ContentInfoMapper<T, R> implements ThrowingFunction {
    public static final ContentInfoMapper<Object, Object> INSTANCE = new ContentInfoMapper<>();

    @Override
    public final Object apply(Object obj) {
        ContentInfo info = (ContentInfo) obj;
        return new CameraFlipEvent(info.details().value);
    }
}
