package unnamed;

public final class IndexedItemMapper<T, R> implements Function {
    public final ImagePickerAdapter source;

    public final ImagePickerItemViewHolder indexSource;

    public IndexedItemMapper(ImagePickerAdapter adapter, ImagePickerItemViewHolder holder) {
        this.source = adapter;
        this.indexSource = holder;
    }

    /**
     * Looks up the adapter item at the holder's current position.
     *
     * @return a selected event for that item
     */
    @Override
    public final Object apply(Object obj) {
        // The position is read when apply runs, not at construction, and must be a valid index
        // into items.
        int position = this.indexSource.getPosition();
        return new ItemSelectedEvent2(this.source.items.get(position));
    }
}
