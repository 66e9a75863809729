/*
 * Passes only ContentItemType instances; null fails the test, and a non-ContentItem throws on the
 * cast.
 */
package unnamed;

public final class ContentTypePredicate<T> implements Filter {
    public static final ContentTypePredicate INSTANCE = new ContentTypePredicate<>();

    @Override
    public final boolean test(Object item) {
        return (ContentItem) item instanceof ContentItemType;
    }
}
