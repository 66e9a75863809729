/*
 * Ignores its input and always returns the value field of the ImagePickerListItem it was given.
 */
package unnamed;

public final class ValueExtractor7<T, R> implements Function {
    public final ImagePickerListItem item;

    public ValueExtractor7(ImagePickerListItem item) {
        this.item = item;
    }

    @Override // unnamed.Function5
    public final Object apply(Object obj) {
        return this.item.value;
    }
}
