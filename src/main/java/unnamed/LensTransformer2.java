/*
 * Wraps each incoming callback in a CompositeEvent together with a fixed request context, lens
 * list, request mapper and extras list.
 */
package unnamed;

import java.util.List;

public final class LensTransformer2<T, R> implements ThrowingFunction {

    public final LensRequestContext context;
    public final List lenses;
    public final ListMapper2 lensRequest;
    public final List extras;

    public LensTransformer2(LensRequestContext ctx, List lenses, ListMapper2 req, List extras) {
        super();
        context = ctx;
        this.lenses = lenses;
        lensRequest = req;
        this.extras = extras;
    }

    @Override
    public final Object apply(Object item) {
        // Any item that is not an AbstractCallbackBase fails here with ClassCastException; the
        // same lists are handed to every event.
        AbstractCallbackBase callback = (AbstractCallbackBase) item;
        return new CompositeEvent(context, callback, lenses, lensRequest, extras);
    }
}
