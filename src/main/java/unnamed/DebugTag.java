/*
 * A named debug tag whose name is checked to be non-null at creation and serves as its string
 * form. The field tag is always null, because the only constructor sets it that way.
 */
package unnamed;

/**
 *
 * @param <T> the referenced type
 */
public final class DebugTag<T> {

    public final String debugString;
    public final T tag;

    private DebugTag(String name){
        this.debugString = name;
        this.tag = null;
    }

    public static <T> DebugTag<T> create(String name){
        LensesUtils.requireNonNullWithMessage(name, "debugString");
        return new DebugTag<>(name);
    }

    @Override
    public final String toString() {
        return debugString;
    }

}
