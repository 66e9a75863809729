/*
 * Maps an Integer view id to an observation request on source for a ViewGroup with that id.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupRequestMapper<T, R> implements ThrowingFunction {
    public final ViewStubBinder provider;
    public final Observable2 source;

    @Override
    public final Object apply(Object value) {
        Integer viewId = (Integer) value;
        // A null id throws on intValue. The component must be a DaggerComponentImpl, whose
        // inflaterFactory is passed along with the flags true and false.
        return this.source.observe(new ViewParams(viewId.intValue(), ViewGroup.class, ((DaggerComponentImpl)this.provider.getComponent()).inflaterFactory, true, false));
    }

    public ViewGroupRequestMapper(ViewStubBinder provider, Observable2 source) {
        this.provider = provider;
        this.source = source;
    }
}
