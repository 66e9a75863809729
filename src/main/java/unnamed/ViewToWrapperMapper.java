/*
 * Shared function that wraps each View input in a new ViewWrapper.
 */
package unnamed;

import android.view.View;

public final class ViewToWrapperMapper<T, R> implements ThrowingFunction {

    public static final ViewToWrapperMapper INSTANCE = new ViewToWrapperMapper<>();

    @Override
    public final Object apply(final Object v) {
        return new ViewWrapper((View) v);
    }
}
