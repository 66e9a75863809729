/*
 * Singleton predicate over Views that returns false for a view whose tag equals the string
 * ORIGINAL_LENS_TAG and true for every other view.
 */
package unnamed;

import android.view.View;

public final class OriginalLensFilter extends AbstractLambda implements ResultFunction {

    public static final OriginalLensFilter INSTANCE = new OriginalLensFilter();

    @Override
    public final Object apply(Object obj) {
        // The result is boxed to Boolean; a null argument throws NullPointerException and an
        // argument that is not a View throws ClassCastException.
        return !Preconditions.areEqual(((View) obj).getTag(), "ORIGINAL_LENS_TAG");
    }

    public OriginalLensFilter() {
        super(1);
    }
}
