package unnamed;

public final class ContentItemTypeFilter<T> implements sm6 {
    public final ContentItemType type;

    @Override
    public final boolean a(Object param) {
        return gd7.a(((TurnedOff) param).typeKey, this.type.typeKey);
    }

    public ContentItemTypeFilter(ContentItemType type) {
        this.type = type;
    }
}
